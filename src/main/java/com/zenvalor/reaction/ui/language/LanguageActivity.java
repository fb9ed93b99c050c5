/*
 * Shows a list of languages with a back button. createBinding inflates the layout, checks that its
 * three required views exist and returns a binding holding the root, the back image and the list.
 * initViews casts getBinding() to that binding type, gives the list a vertical linear layout and
 * the adapter, wires the back image and fills the list. createViewModel hands out the lazily built
 * view model.
 */
package com.zenvalor.reaction.ui.language;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.ItemAdapter;
import app.ui.common.BaseActivity;
import app.ui.common.BaseViewModel;
import app.ui.common.ItemListAdapter;
import r1.a_2;
import boarding.BoardingViewModelProvider;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.LanguageType;

import kotlin.Lazy;

import app.sidesheet.ViewExtensions;

import kotlin.LazyThreadSafetyMode;

import ui.language.ActivityLanguageCallback;
import ui.language.LanguageViewModel;

import app.binding.ImageRecyclerBinding;

import androidx.viewbinding.ViewBindings;

public final class LanguageActivity extends BaseActivity {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the view model should be first read on one
     * thread; the provider runs on the first getValue().
     */
    public final Lazy presenter = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new BoardingViewModelProvider(this, 1));
    /**
     * The adapter's callback and the back button's callback are the same class, built with this
     * activity and a different int.
     */
    public final ItemAdapter adapter = new ItemAdapter(new ActivityLanguageCallback(this, 0));

    @Override
    public final void initViews() {
        final ImageRecyclerBinding binding = (ImageRecyclerBinding) getBinding();
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // setItems below goes to this same instance, the one attached to the RecyclerView.
        final ItemListAdapter listAdapter = this.adapter;
        ((ImageRecyclerBinding) getBinding()).recyclerView.setAdapter(listAdapter);
        final AppCompatImageView ivBack = ((ImageRecyclerBinding) getBinding()).imageView;
        ViewExtensions.setClickListener(ivBack, new ActivityLanguageCallback(this, 1));
        // Seventeen languages, shown in array order.
        listAdapter.setItems(ViewExtensions.toList(new LanguageType[]{
                LanguageType.ENGLISH,
                LanguageType.UKRAINIAN,
                LanguageType.SPANISH,
                LanguageType.PORTUGUESE,
                LanguageType.TURKISH,
                LanguageType.GERMAN,
                LanguageType.FRENCH,
                LanguageType.RUSSIAN,
                LanguageType.POLISH,
                LanguageType.INDONESIAN,
                LanguageType.ITALIAN,
                LanguageType.JAPANESE,
                LanguageType.KOREAN,
                LanguageType.VIETNAMESE,
                LanguageType.CHINESE,
                LanguageType.BENGALI,
                LanguageType.HINDI,
        }));
    }

    @Override
    public final a_2 createBinding() {
        // Inflated with no parent and not attached; the root is later cast to LinearLayout.
        final View view = getLayoutInflater()
                .inflate(R.layout.activity_language, null, false);
        // id of the first required child view that is missing
        int missingId = R.id.ivBack;
        final AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.ivInsta;
            // ivInsta must exist but is not kept in the binding.
            if (ViewBindings.findChildViewById(view, R.id.ivInsta) != null) {
                missingId = R.id.rvLanguage;
                final RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLanguage);
                if (rvLanguage != null) {
                    return new ImageRecyclerBinding((LinearLayout) view, ivBack, rvLanguage);
                }
            }
        }
        // getResourceName gives the qualified name of the first view found missing, which goes
        // into the exception message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (LanguageViewModel) presenter.getValue();
    }
}
