package utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * The app's small shared helpers (round times, counter and message texts, view models from Koin),
 * which the code calls under many names and classes. Each is written once; the other names hand on
 * to it in one line.
 */
public class AppUtils {
    /** Creates every requested view model through Koin, which holds a definition for each. */
    public static final ViewModelProvider.Factory KOIN_FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return KoinJavaComponent.get(modelClass);
        }
    };

    protected AppUtils() {
    }

    // ---- one round's time: items gets now - startTime ----

    /** Fails on a null value, as the library step of DefinitionLambda case 18 expects. */
    public static void check(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void recordTime(long now, long startTime, List items) {
        items.add(Long.valueOf(now - startTime));
    }

    public static void record(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void addElapsed(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void addElapsedTime(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void saveRecord(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void saveTime(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void updateTimings(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void recordResult(long now, long startTime, List items) { recordTime(now, startTime, items); }

    public static void recordReactionTime(long now, long startTime, List items) { recordTime(now, startTime, items); }

    // ---- texts: prefix + number ("1/" + rounds) ----

    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, int number) { return concat(prefix, number); }

    public static String formatCounter(String prefix, int number) { return concat(prefix, number); }

    public static String formatPair(String prefix, int number) { return concat(prefix, number); }

    public static String formatProgress(String prefix, int number) { return concat(prefix, number); }

    public static String formatRatio(String prefix, int number) { return concat(prefix, number); }

    public static String formatFraction(String prefix, int number) { return concat(prefix, number); }

    public static String prefixed(String prefix, int number) { return concat(prefix, number); }

    public static String concatNumber(String prefix, int number) { return concat(prefix, number); }

    public static String concatText(String prefix, int number) { return concat(prefix, number); }

    // ---- texts: round counter "3/10" ----

    public static String join(int first, String separator, int second) {
        return first + separator + second;
    }

    public static String format(int first, String separator, int second) { return join(first, separator, second); }

    public static String join(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    // ---- a message (text + suffix, e.g. "Penalty" + " +1s") set on an event ----

    public static void postMessage(String text, String suffix, MutableLiveData event) {
        event.setValue(text + suffix);
    }

    public static void postConcat(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void postText(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void postEvent(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void postPenalty(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void postWithSuffix(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void concatInto(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void showMessage(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void showPenalty(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void showHint(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    public static void showFeedback(String text, String suffix, MutableLiveData event) { postMessage(text, suffix, event); }

    /** A test's description: fragment.getString(messageId) (the title was already read). */
    public static String k(String title, String titleExpression, Fragment fragment, int messageId, String messageExpression) {
        return fragment.getString(messageId);
    }

    // ---- view models from Koin, kept in the given store ----

    /** The view model of the class from the owner's store; created by Koin on first request. */
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner, KOIN_FACTORY).get(modelClass);
    }

    /** The view model of the class from store (qualifier, scope and parameters are not used). */
    public static <T extends ViewModel> T provideViewModel(Class<T> modelClass, ViewModelStore store, String storeName,
            ViewModelStore store2, CreationExtras extras, Object qualifier, Object scope, Object parameters) {
        return new ViewModelProvider(store, KOIN_FACTORY, extras).get(modelClass);
    }

    public static <T extends ViewModel> T createViewModel(Class<T> modelClass, ViewModelStore store, String storeName,
            ViewModelStore store2, CreationExtras extras, Object qualifier, Object scope, Object parameters) {
        return provideViewModel(modelClass, store, storeName, store2, extras, qualifier, scope, parameters);
    }
}
