// Stand-in for androidx RecyclerView (an AAR): a plain ViewGroup here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {

    public RecyclerView(Context context) {
        super(context);
    }
}
