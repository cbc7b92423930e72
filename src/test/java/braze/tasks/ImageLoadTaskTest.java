/*
 * Checks that ImageLoadTask, built with either the bitmap or the view first, puts the bitmap into
 * the ImageView when run.
 */
package braze.tasks;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTaskTest {
    @Test
    public void bothModesPutTheBitmapIntoTheView() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImageView first = new ImageView(RuntimeEnvironment.getApplication());
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        new ImageLoadTask(bitmap, first).run();
        // Swapped arguments select the other mode. assertSame below requires the very same Bitmap
        // object, not a copy.
        new ImageLoadTask(second, bitmap).run();
        assertSame(bitmap, ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertSame(bitmap, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }
}
