/*
 * Shows a local HTML page, either privacy or terms, in a WebView with a back icon. createBinding
 * builds the binding. setUpViews chooses the raw resource from the extra_is_privacy flag and loads
 * the text returned by readRawResource. The constructor sets up lazy view models through
 * ViewModelFactory, paired with FragmentManagerProvider.
 */
package app.reaction.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation.ClickListener;

import app.binding.WebViewBinding;

import app.main.MainViewModel;

import app.sidesheet.ViewExtensions;

import app.ui.common.BaseFragment;

import checks.NullChecks;

import com.sytedor.zaldalin.R;

import kotlin.Lazy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.LazyThreadSafetyMode;

import lookup.ViewLookup;

import r1.a_2;

public final class PolicyFragment extends BaseFragment<PolicyViewModel, MainViewModel, WebViewBinding> {
    public final Lazy policyViewModel;

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    @Override
    public final a_2 createBinding() {
        // viewId tracks the last lookup, so the thrown message names the first missing view,
        // ivBack before webView.
        View inflatedView = v()
                .inflate(R.layout.fragment_policy, null, false);
        int viewId = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewLookup.findChild(inflatedView, viewId);
        if (ivBack != null) {
            viewId = R.id.webView;
            WebView webView = (WebView) ViewLookup.findChild(inflatedView, viewId);
            if (webView != null) {
                LinearLayout rootLayout = (LinearLayout) inflatedView;
                return new WebViewBinding(rootLayout, ivBack, webView);
            }
        }
        String viewIdName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewIdName));
    }

    @Override
    public final void setUpViews() {
        a_2 binderView = binding;
        NullChecks.checkNotNull(binderView);
        WebViewBinding webViewBinding = (WebViewBinding) binderView;
        // The back icon's clicks go to ClickListener kind 8.
        ClickListener listenerObj = new ClickListener(8, this);
        webViewBinding.iconView.setOnClickListener(listenerObj);
        // A missing flag defaults to true, so the privacy page is shown unless the caller passes
        // false.
        boolean isPrivacy = X().getBoolean("extra_is_privacy", true);
        if (isPrivacy) {
            a_2 viewBinding = binding;
            NullChecks.checkNotNull(viewBinding);
            // The page text is passed inline to loadData as text/html, not loaded from a URL.
            String rawText = readRawResource(R.raw.privacy);
            ((WebViewBinding) viewBinding).webView.loadData(rawText, "text/html", "utf-8");
        } else {
            a_2 viewBinding = binding;
            NullChecks.checkNotNull(viewBinding);
            String rawText = readRawResource(R.raw.terms);
            ((WebViewBinding) viewBinding).webView.loadData(rawText, "text/html", "utf-8");
        }
    }

    @Override
    public final void setUpObservers() {
    }

    public final String readRawResource(final int resourceId) {
        // Reads one byte at a time until read returns -1; the stream is closed only when that loop
        // ends normally.
        InputStream inputStream = y().openRawResource(resourceId);
        NullChecks.checkNotNullExpressionValue(inputStream, "resources.openRawResource(resourceID)");

        final ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
        try {
            int i;
            while ((i = inputStream.read()) != -1) {
                arrayStream.write(i);
            }
            inputStream.close();
        } catch (IOException exr) {
            exr.printStackTrace();
        }

        // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
        String result = arrayStream.toString();
        NullChecks.checkNotNullExpressionValue(result, "stream.toString()");
        return result;
    }

    /**
     * The first lazy, kind 1, would build PolicyViewModel in this fragment's own store. The
     * second, kind 0, builds MainViewModel in the activity's store and is the one held in
     * policyViewModel.
     */
    public PolicyFragment() {
        FragmentManagerProvider fragmentOwner = new FragmentManagerProvider(1, this);
        LazyThreadSafetyMode lazyTypeNone = LazyThreadSafetyMode.NONE;
        ViewExtensions.lazy(lazyTypeNone, new ViewModelFactory(this, fragmentOwner, 1));
        FragmentManagerProvider activityOwner = new FragmentManagerProvider(0, this);
        policyViewModel = ViewExtensions.lazy(lazyTypeNone, new ViewModelFactory(this, activityOwner, 0));
    }
}
