/*
 * Creates the view model a fragment asks for. kind selects the class, provider supplies the
 * ViewModelStoreOwner whose store is passed along, and the fragment contributes its default
 * creation extras and Koin scope. invoke is the entry point and calls createViewModel for every
 * kind, so all selection happens there. Pairing kind with a FragmentManagerProvider kind decides
 * whether the store comes from the activity or from the fragment itself.
 */
package app.reaction.info;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.game2.GameViewModel;
import app.levels.LevelPrefsViewModel;
import app.main.MainViewModel;
import app.settings.SettingsViewModel;

import functions.NoArgFunction;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import viewmodels.AppUtils;

public final class ViewModelFactory extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final Fragment fragment;
    /**
     * Must return a ViewModelStoreOwner; anything else fails with ClassCastException inside
     * createViewModel.
     */
    public final Function0 provider;

    /**
     * Only a FragmentManagerProvider is accepted here, though the field holds it as a plain
     * Function0.
     */
    public ViewModelFactory(Fragment fragment, FragmentManagerProvider provider, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.provider = provider;
    }

    /**
     * Mapping: kinds 0, 2, 4 and 6 give MainViewModel, 1 gives PolicyViewModel, 3 gives
     * LevelPrefsViewModel, 5 gives GameViewModel, and any other value gives SettingsViewModel.
     * Every branch makes the same AppUtils.createViewModel call, and only the class changes.
     */
    public final ViewModel createViewModel() {
        final Fragment altFragment = fragment;
        final Function0 altProvider = provider;
        switch (kind) {
            // Example: PolicyFragment passes kind 0 with FragmentManagerProvider kind 0, so
            // provider returns the activity and MainViewModel is created against the activity's
            // store.
            case 0:
                {
                    Class<MainViewModel> viewModelClass = MainViewModel.class;
                    // provider is invoked on each call, so with an activity owner the fragment
                    // must be attached, or requireActivity throws.
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    // The store is passed twice with the label viewModelStore between, and the two
                    // nulls are identical in every branch.
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            case 1:
                {
                    // Used by PolicyFragment with provider kind 1, so this PolicyViewModel is tied
                    // to that fragment's own store.
                    Class<PolicyViewModel> viewModelClass = PolicyViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            case 2:
                {
                    Class<MainViewModel> viewModelClass = MainViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            case 3:
                {
                    // LevelPrefsViewModel, created against the store of whichever owner provider
                    // returns.
                    Class<LevelPrefsViewModel> viewModelClass = LevelPrefsViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            case 4:
                {
                    Class<MainViewModel> viewModelClass = MainViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            case 5:
                {
                    // Same call as the other branches, with GameViewModel as the class.
                    Class<GameViewModel> viewModelClass = GameViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            case 6:
                {
                    Class<MainViewModel> viewModelClass = MainViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
            // Kinds 7 and above, and negative kinds, all fall here and get SettingsViewModel.
            default:
                {
                    Class<SettingsViewModel> viewModelClass = SettingsViewModel.class;
                    ViewModelStore viewModelStore = ((ViewModelStoreOwner) altProvider.invoke()).getViewModelStore();
                    return AppUtils.createViewModel(viewModelClass, viewModelStore, "viewModelStore", viewModelStore,
                            altFragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(altFragment), null);
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, so invoke behaves the same for any kind; the kind
        // matters only inside createViewModel.
        switch (kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
