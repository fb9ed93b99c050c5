/*
 * View model base that is its own coroutine scope and Koin component. Settings and stats come from
 * Koin through KoinResolver lazies, each resolved once on first use. The coroutine context is
 * Dispatchers.Default, reached through StateSupplier and EMPTY_SUPPLIER, combined with the
 * eventFlow job, and a() cancels that job.
 */
package app.ui.common;

import androidx.lifecycle.p0_2;

import org.koin.core.component.KoinComponent;
import kotlin.coroutines.CoroutineContext;
import kotlin.Lazy;
import core.LazyImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobImpl;
import org.koin.core.context.GlobalContext;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;

import app.prefs.PreferenceSource;
import app.prefs.ResultsPrefs;
import app.sidesheet.ViewExtensions;

public abstract class BaseViewModel extends p0_2 implements CoroutineScope, KoinComponent {
    public final Lazy settingsLazy = ViewExtensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0));
    public final Lazy statsLazy = ViewExtensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 1));
    public final ConstantSupplier stateSupplier;
    public final ConstantSupplier emptyStateSupplier;
    /**
     * Job with no parent; cancelling it in a() cancels coroutines launched in this scope.
     */
    public final JobImpl eventFlow = new JobImpl(null);

    public final CoroutineContext uiState;

    public BaseViewModel() {
        StateSupplier contextSupplier = new StateSupplier(this, 0);
        LazyImpl lazyImpl = new LazyImpl(contextSupplier);
        this.stateSupplier = ConstantSupplier.NOOP_SUPPLIER;
        this.emptyStateSupplier = ConstantSupplier.EMPTY_SUPPLIER;
        // getValue runs the StateSupplier at this point, and it reads emptyStateSupplier, so the
        // two assignments above must come first or it would invoke a null field.
        this.uiState = ((CoroutineContext) lazyImpl.getValue()).plus(this.eventFlow);
    }

    @Override
    public final void a() {
        this.eventFlow.cancel(null);
    }

    public final PreferenceSource getSettings() {
        return (PreferenceSource) this.settingsLazy.getValue();
    }

    public final ResultsPrefs getStats() {
        return (ResultsPrefs) this.statsLazy.getValue();
    }

    /** The names the screens use for getSettings() and getStats(). */
    public final PreferenceSource getPreferences() {
        return getSettings();
    }

    /**
     * getPurchases, getAdPreferences and getPrefs all return the same lazily resolved
     * ResultsPrefs.
     */
    public final ResultsPrefs getPurchases() {
        return getStats();
    }

    public final ResultsPrefs getAdPreferences() {
        return getStats();
    }

    public final ResultsPrefs getPrefs() {
        return getStats();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.uiState;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
