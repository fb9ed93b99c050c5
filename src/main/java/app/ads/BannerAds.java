package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.main.BannerAdLoader;

/**
 * Puts a banner into the ads container. A failed load is handed to BannerAdLoader, which retries
 * once with the low unit id.
 */
public final class BannerAds {
    private BannerAds() {
    }

    public static void show(FrameLayout container, String adUnitId) {
        container.removeAllViews();
        AdView adView = new AdView(container.getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new BannerAdLoader(container));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 1;
        container.addView(adView, params);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
