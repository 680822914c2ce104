/*
 * An activity that, when created, passes itself to LayoutBuilder.loadLayout to load the layout
 * named "1".
 */
package basic.a8.kv.rose;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutBuilder.loadLayout(this, "1");
	}
}
