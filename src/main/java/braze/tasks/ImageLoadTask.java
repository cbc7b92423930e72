/*
 * Defers placing a bitmap into an ImageView as a Runnable, where the constructor's argument order
 * picks which helper receives the pair when run executes.
 */
package braze.tasks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import atd.e.ChallengeResultCancelled;

import com.braze.images.f_2;

public final class ImageLoadTask implements Runnable {

  /**
   * Set to 0 by the (bitmap, view) constructor and to 1 by the (view, bitmap) constructor, and
   * never changed afterwards.
   */
  public final int mode;

  public final ImageView imageView;

  public final Bitmap bitmap;

  public ImageLoadTask(Bitmap bitmap, ImageView imageView) {
    this.mode = 0;
    this.bitmap = bitmap;
    this.imageView = imageView;
  }

  public ImageLoadTask(ImageView imageView, Bitmap bitmap) {
    this.mode = 1;
    this.imageView = imageView;
    this.bitmap = bitmap;
  }


  @Override
  public final void run() {
    // Mode 0 goes to f_2.a, and any other value, including 1, goes to ChallengeResultCancelled.a;
    // both receive the bitmap first and then the view.
    switch (mode) {
      case 0: f_2.a(this.bitmap, this.imageView); break;
      default: ChallengeResultCancelled.a(this.bitmap, this.imageView);
    }
  }
}
