// Stand-in for Braze's BannerView: keeps the placement it is asked to show.
package com.braze.ui.banners;

public class BannerView {
    public String placementId;

    public static void b(BannerView view, String placementId) {
        view.placementId = placementId;
    }
}
