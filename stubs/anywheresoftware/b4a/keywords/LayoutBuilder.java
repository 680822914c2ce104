/*
 * Stand-in for the B4A core library's LayoutBuilder, which no package registry serves.
 * Own code, written from its callers (main and designerscripts.LS_1): only the members they call.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

public class LayoutBuilder {

	/** One view of a loaded layout. */
	public static class ViewWrapperAndAnchor {
		public final View view;

		public ViewWrapperAndAnchor(View view) {
			this.view = view;
		}
	}

	// Sizes in dip, noted by loadLayout: the screen the layout was designed on, and this one.
	private static float variantWidth, variantHeight, pageWidth, pageHeight;
	private static double scaleRate;

	/** Sets the rate that auto-scaling uses; rate 0 leaves the views as they are. */
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Multiplies each view's left, top, width, height and text size by the scale. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((pageWidth + pageHeight) / (variantWidth + variantHeight) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.view.getLayoutParams();
			lp.x = (int) Math.round(lp.x * scale);
			lp.y = (int) Math.round(lp.y * scale);
			lp.width = (int) Math.round(lp.width * scale);
			lp.height = (int) Math.round(lp.height * scale);
			v.view.setLayoutParams(lp);
			if (v.view instanceof TextView) {
				TextView tv = (TextView) v.view;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
			}
		}
	}

	/**
	 * Loads layout name from the assets (name.bal: first line the variant's width and height in dip,
	 * then a line a view: name, left, top, width, height in dip, text size), runs its designer script
	 * LS_name.LS_general and sets the layout as the activity's content.
	 */
	public static void loadLayout(Activity activity, String name) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		AbsoluteLayout parent = new AbsoluteLayout(activity);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		// This stub reads name.bal as lines of text and builds only TextViews in an
		// AbsoluteLayout, whereas B4A's .bal layout files are a binary designer format that can
		// hold any view type.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open(name + ".bal"), "UTF-8"))) {
			String[] variant = in.readLine().trim().split("\\s+");
			variantWidth = Float.parseFloat(variant[0]);
			variantHeight = Float.parseFloat(variant[1]);
			for (String line; (line = in.readLine()) != null; ) {
				String[] f = line.trim().split("\\s+");
				TextView view = new TextView(activity);
				view.setText(f[0]);
				view.setTextSize(Float.parseFloat(f[5]));
				parent.addView(view, new AbsoluteLayout.LayoutParams(px(f[3], dm), px(f[4], dm), px(f[1], dm), px(f[2], dm)));
				views.put(f[0], new ViewWrapperAndAnchor(view));
			}
			pageWidth = dm.widthPixels / dm.density;
			pageHeight = dm.heightPixels / dm.density;
			Class.forName(activity.getPackageName() + ".designerscripts.LS_" + name)
					.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
					.invoke(null, views, dm.widthPixels, dm.heightPixels, dm.density);
		} catch (Exception e) {
			throw new RuntimeException("layout " + name + ": " + e, e);
		}
		activity.setContentView(parent);
	}

	private static int px(String dip, DisplayMetrics dm) {
		return Math.round(Float.parseFloat(dip) * dm.density);
	}
}
