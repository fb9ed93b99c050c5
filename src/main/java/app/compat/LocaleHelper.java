/*
 * Moves locale lists between Configuration objects and the LocaleListHolder wrapper, always
 * converting through language-tag strings instead of passing list objects across.
 */
package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import locales.LocaleListHolder;

public abstract class LocaleHelper {
    /**
     * Copies the second configuration's locale list and locale into the third only when they
     * differ from the first's, as judged by LocaleListUtils.isEqual. Equal lists leave the third
     * untouched.
     */
    public static void copyLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (LocaleListUtils.isEqual(locales2, locales)) {
            return;
        }
        configuration3.setLocales(locales2);
        configuration3.locale = configuration2.locale;
    }

    public static LocaleListHolder getLocales(Configuration configuration) {
        return LocaleListHolder.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListHolder localeListHolder) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListHolder.impl.toLanguageTags()));
    }

    public static void setLocales(Configuration configuration, LocaleListHolder localeListHolder) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListHolder.impl.toLanguageTags()));
    }
}
