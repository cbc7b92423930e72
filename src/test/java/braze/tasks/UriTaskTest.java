/*
 * Checks that UriTask, given a Uri and a selector, calls the target at that selector's position in
 * want with the Uri. Robolectric supplies a working Uri.parse.
 */
package braze.tasks;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriTaskTest {
    @Test
    public void eachSelectorPassesTheUri() {
        String[] want = ("DefaultBrazeImageLoader.g BrazeImageUtils.k BrazeImageUtils.c BrazeImageUtils.i "
                + "BrazeWebViewClient.b BrazeWebViewClient.g UriAction.i BrazeActionParser.g BrazeActionParser.f "
                + "BrazeActionParser.i").split(" ");
        for (int selector = 0; selector < want.length; selector++) {
            assertEquals(want[selector] + "(https://x)", new UriTask(Uri.parse("https://x"), selector).invoke());
        }
    }
}
