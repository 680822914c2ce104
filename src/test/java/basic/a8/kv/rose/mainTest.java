/*
 * Starts main on a 480x800 dip screen and checks each child view, in order, against the matching
 * line of the 1.bal asset, after deriving the expected scale from the variant size on the asset's
 * first line.
 */
package basic.a8.kv.rose;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class mainTest {

	/** Starting main on a 480x800 dip screen scales each view of layout "1" (variant 320x480) with rate 0.3. */
	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void startScalesLayout1ToTheScreen() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open("1.bal")));
		String[] variant = in.readLine().split(" ");
		// Same formula as scaleAll with rate 0.3; for a 320x480 variant, 1280/800 = 1.6, so scale
		// = 1 + 0.3 × 0.6 = 1.18.
		double scale = 1 + 0.3 * ((480.0 + 800) / (Double.parseDouble(variant[0]) + Double.parseDouble(variant[1])) - 1);
		int i = 0;
		for (String line; (line = in.readLine()) != null; i++) {
			String[] f = line.split(" ");
			TextView view = (TextView) parent.getChildAt(i);
			assertEquals(f[0], view.getText().toString());
			// Expected pixels are dip × density × scale; the tolerance of 1 absorbs rounding to
			// whole pixels.
			assertEquals(Double.parseDouble(f[1]) * dm.density * scale, view.getLeft(), 1);
			assertEquals(Double.parseDouble(f[2]) * dm.density * scale, view.getTop(), 1);
			assertEquals(Double.parseDouble(f[3]) * dm.density * scale, view.getWidth(), 1);
			assertEquals(Double.parseDouble(f[4]) * dm.density * scale, view.getHeight(), 1);
			assertEquals(Double.parseDouble(f[5]) * dm.scaledDensity * scale, view.getTextSize(), 0.5);
		}
		// Fails when the layout has more views than the asset has lines.
		assertEquals(i, parent.getChildCount());
	}
}
