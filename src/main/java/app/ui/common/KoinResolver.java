/*
 * Function0 that asks the owner's Koin container for a dependency on every invoke, with no
 * qualifier and no parameters: index 1 yields ResultsPrefs and every other index PreferenceSource.
 * BaseViewModel wraps indexes 0 and 1 in synchronized lazies, so each lookup happens once per view
 * model.
 */
package app.ui.common;

import app.prefs.PreferenceSource;
import app.prefs.ResultsPrefs;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import lambda.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class KoinResolver extends LambdaBase implements Function0 {
    public final int index;
    public final KoinComponent owner;

    public KoinResolver(KoinComponent koinComponent, int index) {
        super(0);
        this.index = index;
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        switch (this.index) {
            case 0:
                // Whether repeated calls return one shared instance depends on how the type is
                // declared in the Koin module; a missing declaration makes get throw.
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null);
            case 1:
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(ResultsPrefs.class), null, null);
            case 2:
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null);
            case 3:
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null);
            case 4:
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null);
            case 5:
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null);
            default:
                return koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(PreferenceSource.class), null, null);
        }
    }
}
