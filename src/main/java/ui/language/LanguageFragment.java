/*
 * Shows a fixed list of languages in a RecyclerView with a back button. createBinding inflates the
 * layout and checks that the three required child views exist. setUpViews then adds a vertical
 * layout manager, attaches the ItemAdapter whose callback is FragmentLanguageCallback kind 0,
 * routes back-icon clicks to kind 1, and fills the adapter with seventeen LanguageType values. The
 * two view-model delegates resolve on their first getValue, which here comes from those callbacks.
 */
package ui.language;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.LanguageType;

import app.sidesheet.ViewExtensions;

import app.main.MainViewModel;

import kotlin.LazyThreadSafetyMode;

import app.adapter4.ItemAdapter;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseFragment;
import app.ui.common.ItemListAdapter;

import app.binding.ImageRecyclerPanelBinding;

public final class LanguageFragment
        extends BaseFragment<LanguageViewModel, MainViewModel, ImageRecyclerPanelBinding> {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first read must come from a single
     * thread.
     */
    public final Lazy preferencesHolder$delegate = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyBody(this, new FragmentProvider(23, this), 23));
    public final Lazy viewModel$delegate = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyBody(this, new FragmentProvider(22, this), 22));
    /**
     * Built with the fragment and handed a kind 0 callback, which saves the language and posts
     * RELOAD.
     */
    public final ItemAdapter adapter = new ItemAdapter(new FragmentLanguageCallback(this, 0));

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; attachToRoot false leaves placement to the caller.
        View inflate = this.getLayoutInflater().inflate(com.sytedor.zaldalin.R.layout.fragment_language, null, false);
        // i always holds the ID being looked up, so the exception below names whichever view was
        // missing.
        int i = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (ivBack != null) {
            i = com.sytedor.zaldalin.R.id.ivInsta;
            AppCompatImageView ivIsta = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (ivIsta != null) {
                i = com.sytedor.zaldalin.R.id.rvLanguage;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    // ivInsta must exist for the binding to succeed, but it is not passed into it.
                    return new ImageRecyclerPanelBinding((LinearLayout) inflate, ivBack, recyclerView);
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the failing ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setUpViews() {
        ViewBinding viewBinding = this.binding;
        // Throws if setUpViews runs before a binding has been created.
        Intrinsics.checkNotNull(viewBinding);
        ImageRecyclerPanelBinding binding = (ImageRecyclerPanelBinding) viewBinding;
        this.getContext();
        RecyclerView recyclerViewLanguages = binding.recyclerView;
        // A vertical list (LinearLayoutManager's default orientation).
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerViewLanguages.setLayoutManager(layoutManager);
        ViewBinding viewBinding1 = this.binding;
        Intrinsics.checkNotNull(viewBinding1);
        RecyclerView recyclerview = ((ImageRecyclerPanelBinding) viewBinding1).recyclerView;
        ItemListAdapter adapter = this.adapter;
        recyclerview.setAdapter(adapter);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        // The binding's imageView field holds ivBack, the second argument passed to the binding's
        // constructor in createBinding.
        AppCompatImageView imageView = ((ImageRecyclerPanelBinding) viewBinding2).imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBack");
        ViewExtensions.setOnClick(imageView, new FragmentLanguageCallback(this, 1));
        // Seventeen languages in this order; offering another language means extending this array.
        adapter.setItems(ViewExtensions.listOf(new LanguageType[]{LanguageType.ENGLISH, LanguageType.UKRAINIAN, LanguageType.SPANISH, LanguageType.PORTUGUESE, LanguageType.TURKISH, LanguageType.GERMAN, LanguageType.FRENCH, LanguageType.RUSSIAN, LanguageType.POLISH, LanguageType.INDONESIAN, LanguageType.ITALIAN, LanguageType.JAPANESE, LanguageType.KOREAN, LanguageType.VIETNAMESE, LanguageType.CHINESE, LanguageType.BENGALI, LanguageType.HINDI}));
    }

    /**
     * Left empty because this screen's callbacks act by writing preferences and posting events
     * rather than observing state.
     */
    @Override
    public final void setUpObservers() {
    }

}
