/*
 * Sets a layout scale rate, then applies scaling to the views in the supplied map.
 */
package basic.a8.kv.rose.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {

	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height, float device_scale) {		
		// The rate is set first so the following scaleAll call uses it.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
	}
}
