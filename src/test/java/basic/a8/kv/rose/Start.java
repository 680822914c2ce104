/*
 * A Robolectric test that starts main, optionally on the screen named by the qualifiers system
 * property, and prints each root child's text, left, top, width, height and text size in pixels,
 * asserting nothing.
 */
package basic.a8.kv.rose;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts main under Robolectric and prints each view of the loaded layout: mvn -q test -Dtest=Start [-Dqualifiers=w480dp-h800dp] */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		String qualifiers = System.getProperty("qualifiers");
		// Set before buildActivity so that the activity is created under that configuration.
		if (qualifiers != null)
			RuntimeEnvironment.setQualifiers(qualifiers);
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// The content frame's first child is the layout root that loadLayout set.
		ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("screen " + RuntimeEnvironment.getQualifiers());
		for (int i = 0; i < parent.getChildCount(); i++) {
			TextView view = (TextView) parent.getChildAt(i);
			System.out.println(view.getText() + " left=" + view.getLeft() + " top=" + view.getTop() + " width=" + view.getWidth()
					+ " height=" + view.getHeight() + " textSize=" + view.getTextSize());
		}
	}
}
