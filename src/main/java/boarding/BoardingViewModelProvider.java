/*
 * Creates view models on demand for one ComponentActivity. invoke is the NoArgFunction entry point
 * and forwards to createViewModel for every id. createViewModel then asks
 * AppUtils.provideViewModel for the class chosen by $id. Each request uses the activity's
 * ViewModelStore, its default creation extras and the scope that ScopeProvider returns for that
 * activity.
 */
package boarding;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import boarding.ScopeProvider;

import functions.NoArgFunction;

import lambdas.LambdaBase;

import ui.language.LanguageViewModel;

import app.main.MainViewModel;

import progress.ProgressViewModel;

import utils.AppUtils;

/**
 * Lazy view-model factory where $id picks the class. 0 gives BoardingViewModel, 1
 * LanguageViewModel, 2 MainViewModel and any other value ProgressViewModel.
 */
public final class BoardingViewModelProvider extends LambdaBase implements NoArgFunction {
    public final int $id;
    /**
     * The activity that supplies the store, the creation extras and the scope for every request
     * from this provider.
     */
    public final ComponentActivity owner;

    public BoardingViewModelProvider(ComponentActivity viewModelActivity, int i) {
        super(0);
        this.$id = i;
        this.owner = viewModelActivity;
    }

    public final ViewModel createViewModel() {
        int i = this.$id;
        ComponentActivity viewModelActivity = this.owner;
        switch (i) {
            case 0:
                Class<BoardingViewModel> cls = BoardingViewModel.class;
                ViewModelStore viewModelStore = viewModelActivity.getViewModelStore();
                // Every branch passes the same argument order: class, store, the "viewModelStore"
                // label, the store again, extras, null, scope, null. Only the class differs, so a
                // new view model needs a new case that follows this pattern.
                return AppUtils.provideViewModel(cls, viewModelStore, "viewModelStore", viewModelStore, viewModelActivity.getDefaultViewModelCreationExtras(), null, ScopeProvider.getScope(viewModelActivity), null);
            case 1:
                Class<LanguageViewModel> cls2 = LanguageViewModel.class;
                ViewModelStore viewModelStore2 = viewModelActivity.getViewModelStore();
                return AppUtils.provideViewModel(cls2, viewModelStore2, "viewModelStore", viewModelStore2, viewModelActivity.getDefaultViewModelCreationExtras(), null, ScopeProvider.getScope(viewModelActivity), null);
            case 2:
                Class<MainViewModel> cls3 = MainViewModel.class;
                ViewModelStore viewModelStore3 = viewModelActivity.getViewModelStore();
                return AppUtils.provideViewModel(cls3, viewModelStore3, "viewModelStore", viewModelStore3, viewModelActivity.getDefaultViewModelCreationExtras(), null, ScopeProvider.getScope(viewModelActivity), null);
            default:
                Class<ProgressViewModel> cls4 = ProgressViewModel.class;
                ViewModelStore viewModelStore4 = viewModelActivity.getViewModelStore();
                return AppUtils.provideViewModel(cls4, viewModelStore4, "viewModelStore", viewModelStore4, viewModelActivity.getDefaultViewModelCreationExtras(), null, ScopeProvider.getScope(viewModelActivity), null);
        }
    }

    @Override
    public final Object invoke() {
        // All cases make the same call because createViewModel does the selection. An unknown id
        // therefore still yields a ProgressViewModel.
        switch (this.$id) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}
