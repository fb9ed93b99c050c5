package app.ui.common;

import androidx.lifecycle.p0_2;

import component.KoinComponent;
import coroutines2.CoroutineContext;
import core.Lazy;
import core.LazyImpl;
import coroutines.CoroutineScope;
import coroutines.JobImpl;
import global.GlobalContext;
import kotlin.LazyThreadSafetyMode;
import koin.Koin;

import app.prefs.PreferenceSource;
import app.prefs.ResultsPrefs;
import app.sidesheet.ViewExtensions;

public abstract class BaseViewModel extends p0_2 implements CoroutineScope, KoinComponent {
    /**
     * Resolved on first access under a lock, so concurrent first reads share one instance.
     */
    public final Lazy settingsLazy = ViewExtensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0));
    public final Lazy statsLazy = ViewExtensions.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 1));
    public final ConstantSupplier stateSupplier;
    public final ConstantSupplier emptyStateSupplier;
    public final JobImpl eventFlow = new JobImpl(null);

    public final CoroutineContext uiState;

    public BaseViewModel() {
        StateSupplier contextSupplier = new StateSupplier(this, 0);
        LazyImpl lazyImpl = new LazyImpl(contextSupplier);
        // Both suppliers must be set before getValue() below, which reads emptyStateSupplier
        // through StateSupplier index 0.
        this.stateSupplier = ConstantSupplier.NOOP_SUPPLIER;
        this.emptyStateSupplier = ConstantSupplier.EMPTY_SUPPLIER;
        // The default dispatcher plus this model's job, so cancelling the job in a() cancels every
        // coroutine started in this scope.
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

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.uiState;
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin instance.
        return GlobalContext.get();
    }
}
