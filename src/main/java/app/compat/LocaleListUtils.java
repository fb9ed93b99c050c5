package app.compat;

import android.os.LocaleList;

import java.util.Objects;

/** Locale list comparison used by LocaleHelper. */
final class LocaleListUtils {
    private LocaleListUtils() {
    }

    static boolean isEqual(LocaleList first, LocaleList second) {
        return Objects.equals(first, second);
    }
}
