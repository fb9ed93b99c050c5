package app.main;

import android.widget.FrameLayout;

import com.sytedor.zaldalin.R;

public final class BannerAdLoader extends r5.a_2 {
   public final FrameLayout container;

   public BannerAdLoader(FrameLayout container) {
      super();
      this.container = container;
   }

   /**
    * Called when the banner load fails. The container is emptied and a fresh banner with
    * banner_ad_unit_id_low is built, so failures never stack views.
    */
   @Override
   public final void b(r5.j_2 error) {
      FrameLayout layout = this.container;
      layout.removeAllViews();
      r5.i_2 adView = new r5.g_2(layout.getContext());
      adView.setAdSize(r5.f_2.h);
      adView.setAdUnitId(layout.getContext().getString(R.string.banner_ad_unit_id_low));
      r5.d_2 builder = new r5.d_2();
      r5.e_2 request = new r5.e_2(builder);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
      // Gravity 1 centres the banner horizontally, and -2 above is WRAP_CONTENT for both width and
      // height.
      params.gravity = 1;
      layout.addView(adView, params);
      // The request goes out only after the view is attached to the container.
      adView.a(request);
   }
}
