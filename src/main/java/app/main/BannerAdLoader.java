/*
 * When a banner fails to load, puts a fresh standard-size AdView with the low ad unit id into the
 * container in its place.
 */
package app.main;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sytedor.zaldalin.R;

public final class BannerAdLoader extends AdListener {
   public final FrameLayout container;

   public BannerAdLoader(FrameLayout container) {
      super();
      this.container = container;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      FrameLayout layout = this.container;
      layout.removeAllViews();
      AdView adView = new AdView(layout.getContext());
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId(layout.getContext().getString(R.string.banner_ad_unit_id_low));
      AdRequest request = new AdRequest.Builder().build();
      // Wrap-content size, centred horizontally by gravity 1; the new view gets no listener, so
      // its own failure starts no further fallback.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
      params.gravity = 1;
      layout.addView(adView, params);
      adView.loadAd(request);
   }
}
