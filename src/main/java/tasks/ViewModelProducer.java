package tasks;

import androidx.fragment.app.Fragment;

import app.tasks.ViewModelInitializer;
import kotlin.jvm.functions.Function0;

/** The code's name for app.tasks.ViewModelInitializer (ZenrinexFragment, kinds 20 and 21). */
public class ViewModelProducer<T> extends ViewModelInitializer<T> {
    public ViewModelProducer(Fragment fragment, Function0 ownerProducer, int kind) {
        super(fragment, ownerProducer, kind);
    }
}
