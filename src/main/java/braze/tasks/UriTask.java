/*
 * Packs a Uri and a selector into a Kotlin Function0 that, when invoked, makes one of ten calls
 * with that Uri and returns its result as an Object.
 */
package braze.tasks;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

public final class UriTask implements kotlin.jvm.functions.Function0<Object> {

	/**
	 * Values 0 to 8 each choose one call, and any other value reaches BrazeActionParser.i.
	 */
	public final int selector;

	public final Uri uri;

    public UriTask(Uri uri, int selector) {
        this.selector = selector;
        this.uri = uri;
    }

	@Override
	public final Object invoke() {
        // Dispatch happens on every invoke, so the same instance always repeats the same call; for
        // example, selector 4 calls BrazeWebViewClient.b(uri).
        switch (this.selector) {
            case 0: return DefaultBrazeImageLoader.g(this.uri);
            case 1: return BrazeImageUtils.k(this.uri);
            case 2: return BrazeImageUtils.c(this.uri);
            case 3: return BrazeImageUtils.i(this.uri);
            case 4: return BrazeWebViewClient.b(this.uri);
            case 5: return BrazeWebViewClient.g(this.uri);
            case 6: return UriAction.i(this.uri);
            case 7: return BrazeActionParser.g(this.uri);
            case 8: return BrazeActionParser.f(this.uri);
            default: return BrazeActionParser.i(this.uri);
        }
    }
}
