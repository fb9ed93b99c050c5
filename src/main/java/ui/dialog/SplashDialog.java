/*
 * Shows a full-window splash animation chosen by the stored theme. The constructor inflates
 * dialog_splash, requires its Lottie view and start text, keeps them in a binding, makes the
 * window background transparent, and selects the dark or light animation. Preferences come lazily
 * from Koin through KoinResolver, but the constructor reads the value itself, so the lookup
 * happens during construction rather than later. getKoin returns the global container that a
 * KoinComponent uses for lookups.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import app.binding.SquareFrameBinding;
import app.compat.AppDialog;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import app.prefs.PreferenceSource;
import app.sidesheet.ViewExtensions;
import app.ui.common.KoinResolver;
import app.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.LazyThreadSafetyMode;

public final class SplashDialog extends AppDialog implements KoinComponent {

    public static final int DEFAULT_STYLE = 0;

    public final boolean countdown;

    /**
     * Assigned only after both required views are found; otherwise the constructor throws first.
     */
    public final SquareFrameBinding binding;

    public SplashDialog(Context context, boolean countdown) {
        super(context, DEFAULT_STYLE);
        this.countdown = countdown;

        // SYNCHRONIZED ensures the lookup runs at most once even if several threads read the
        // value.
        Lazy prefs = ViewExtensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 2));

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(com.sytedor.zaldalin.R.layout.dialog_splash, null, false);
        int id = com.sytedor.zaldalin.R.id.lavDialog;
        LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findView(rootView, id);
        if (lottie != null) {
            id = com.sytedor.zaldalin.R.id.tvStart;
            TextView start = (TextView) ViewBindings.findView(rootView, id);
            if (start != null) {
                FrameLayout layout = (FrameLayout) rootView;
                this.binding = new SquareFrameBinding(layout, lottie, start, 0);

                setContentView(layout);

                // The user cannot cancel the splash with the back key; it closes only when
                // dismissed.
                setCancelable(false);

                Window window = this.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so only the layout's own drawing is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                // Theme id 1 selects the dark splash animation
                lottie.setAnimation(((PreferenceSource) prefs.getValue()).getThemeId() == 1
                        ? com.sytedor.zaldalin.R.raw.animation_splash_dark
                        : com.sytedor.zaldalin.R.raw.animation_splash);

                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Koin getKoin() {
        // Returns the process-wide Koin instance; GlobalContext.get throws if Koin has not been
        // started.
        return GlobalContext.INSTANCE.get();
    }
}
