/*
 * Builds one modal prompt from one of several layouts, chosen by the constructor called and, in
 * the two-callback constructor, by closeButton. Each constructor inflates its layout and looks up
 * every required text view. Only when all of them are found does it set the content view and
 * attach click listeners, most of which run a callback and then dismiss. If any lookup fails, id
 * still holds that view's id, so the shared tail throws NullPointerException naming the missing
 * resource. The first constructor makes the dialog non-cancelable; the other two make it
 * cancelable.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ActionDismissListener;
import kotlin.jvm.internal.Intrinsics;
import app.compat.AppDialog;
import kotlin.jvm.functions.Function0;
import app.listener.DismissListener;
import app.main.ActionRunnable;
import app.sidesheet.ViewExtensions;
import app.viewbinding.ViewBindings;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;

public final class PromptDialog extends AppDialog {

    /**
     * Notification prompt: allow gets an ActionDismissListener built with onOpen, and cancel gets
     * a DismissListener with no callback; since it is not cancelable, the back key cannot close
     * it.
     */
    public PromptDialog(Context context, ActionRunnable onOpen) {
        super(context, R.style.AlertDialogCustom);
        // Fails at once on a null context, before any inflation.
        Intrinsics.checkNotNullParameter(context, "context");

        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(
                com.sytedor.zaldalin.R.layout.dialog_notifications, null, false);
        // id is updated before each lookup so that the error path reports exactly the view that
        // was missing.
        int id = R.id.tvAllow;
        AppCompatTextView allow = (AppCompatTextView) ViewBindings.findView(rootView, id);
        if (allow != null) {
            id = R.id.tvCancel;
            AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findView(rootView, id);
            if (cancel != null) {
                setContentView((LinearLayout) rootView);

                ViewExtensions.setClickListener(allow, new ActionDismissListener(onOpen, 3, this));
                ViewExtensions.setClickListener(cancel, new DismissListener(5, this));
                return;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * closeButton picks the layout: 1 gives dialog_ads_first, 2 gives dialog_unlock_test, and any
     * other value, such as 0 or 3, gives dialog_ads_repeat.
     */
    public PromptDialog(MainActivity context, Function0 onOpenByAdd, Function0 onOpenAll, int closeButton) {
        super(context, R.style.AlertDialogCustom);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        View rootView;
        int id;
        if (closeButton == 1) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rootView = inflater.inflate(
                    com.sytedor.zaldalin.R.layout.dialog_ads_first, null, false);
            id = R.id.tvDisable;
            AppCompatTextView disable = (AppCompatTextView) ViewBindings.findView(rootView, id);
            if (disable != null) {
                id = R.id.tvLater;
                AppCompatTextView later = (AppCompatTextView) ViewBindings.findView(rootView, id);
                if (later != null) {
                    setContentView((LinearLayout) rootView);

                    // Disable runs onOpenByAdd and later runs onOpenAll, each followed by dismiss.
                    ViewExtensions.setClickListener(disable, new ActionThenDismissAltListener(onOpenByAdd, this, 0));
                    ViewExtensions.setClickListener(later, new ActionThenDismissAltListener(onOpenAll, this, 1));
                    return;
                }
            }
        } else if (closeButton != 2) {
            LayoutInflater inflater = LayoutInflater.from(context);
            rootView = inflater.inflate(
                    com.sytedor.zaldalin.R.layout.dialog_ads_repeat, null, false);
            id = R.id.tvDisable;
            AppCompatTextView disable = (AppCompatTextView) ViewBindings.findView(rootView, id);
            if (disable != null) {
                id = R.id.tvLater;
                AppCompatTextView later = (AppCompatTextView) ViewBindings.findView(rootView, id);
                if (later != null) {
                    setContentView((LinearLayout) rootView);

                    // Same pairing as the first layout, but using this layout's listener class.
                    ViewExtensions.setClickListener(disable, new ActionThenDismissListener(onOpenByAdd, this, 0));
                    ViewExtensions.setClickListener(later, new ActionThenDismissListener(onOpenAll, this, 1));
                    return;
                }
            }
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            rootView = inflater.inflate(
                    com.sytedor.zaldalin.R.layout.dialog_unlock_test, null, false);
            id = R.id.tvMiss;
            AppCompatTextView miss = (AppCompatTextView) ViewBindings.findView(rootView, id);
            if (miss != null) {
                id = R.id.tvOpenAll;
                AppCompatTextView openAll = (AppCompatTextView) ViewBindings.findView(rootView, id);
                if (openAll != null) {
                    id = R.id.tvOpenByAdd;
                    AppCompatTextView openByAdd = (AppCompatTextView) ViewBindings.findView(rootView, id);
                    if (openByAdd != null) {
                        setContentView((LinearLayout) rootView);

                        // Each open button runs the callback with the matching name; miss only
                        // dismisses and runs no callback.
                        ViewExtensions.setClickListener(openByAdd, new ActionThenDismissOpenListener(onOpenByAdd, this, 0));
                        ViewExtensions.setClickListener(openAll, new ActionThenDismissOpenListener(onOpenAll, this, 1));
                        ViewExtensions.setClickListener(miss, new DismissListener(3, this));
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup failed; the inflated view is never attached.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Single-button notice: tvDisable gets a DismissListener, so pressing it runs no callback.
     */
    public PromptDialog(MainActivity context) {
        super(context, R.style.AlertDialogCustom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(
                com.sytedor.zaldalin.R.layout.dialog_ad_not_ready, null, false);
        int id = R.id.tvDisable;
        AppCompatTextView disable = (AppCompatTextView) ViewBindings.findView(rootView, id);
        if (disable != null) {
            setContentView((LinearLayout) rootView);

            ViewExtensions.setClickListener(disable, new DismissListener(4, this));
            return;
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
