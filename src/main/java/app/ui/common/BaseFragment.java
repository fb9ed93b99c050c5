/*
 * Base for fragments that build their views through a view binding: J creates the binding, keeps
 * it in binding and returns its root view, and T then sets up views before observers.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.w_2;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<VM extends BaseViewModel, SVM extends BaseViewModel, VB extends r1.a_2> extends w_2 {
    public VB binding;

    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewBinding createBinding = createBinding();
        this.binding = (VB) createBinding;
        // binding is assigned before this check, so a null from createBinding is stored and then
        // fails with NullPointerException here.
        Intrinsics.checkNotNull(createBinding);
        return createBinding.getRoot();
    }

    public abstract ViewBinding createBinding();

    public abstract void setUpObservers();

    public abstract void setUpViews();

    @Override
    public void T(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setUpViews();
        setUpObservers();
    }

    public final int resolveThemeColor(int attr) {
        TypedValue typedValue = new TypedValue();
        Context context = s();
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(attr, typedValue, true);
            }
        }
        // With no context or theme the TypedValue is never filled and 0 is returned.
        return typedValue.data;
    }
}
