/*
 * A zero-argument Kotlin function: the constructor builds one BoardingViewModelProvider for the
 * activity and id, and each invoke returns whatever that provider's invoke returns.
 */
package viewmodel;

import androidx.activity.ComponentActivity;

import boarding.BoardingViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The code's name for boarding.BoardingViewModelProvider: an activity's view model by id. */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final BoardingViewModelProvider provider;

    public ViewModelInitializer(ComponentActivity activity, int id) {
        super(0);
        this.provider = new BoardingViewModelProvider(activity, id);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
