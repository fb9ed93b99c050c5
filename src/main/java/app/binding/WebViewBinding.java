/*
 * Holds a LinearLayout root with an image view and a WebView, stored as passed; a() returns the
 * root. Nothing here configures or loads the WebView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import r1.a_2;

public final class WebViewBinding implements a_2 {
    public final LinearLayout rootView;

    public final AppCompatImageView iconView;

    public final WebView webView;

    public WebViewBinding(LinearLayout rootView, AppCompatImageView iconView,
            WebView webView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.webView = webView;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
