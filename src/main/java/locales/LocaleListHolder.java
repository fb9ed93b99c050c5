package locales;

import android.os.LocaleList;

/**
 * A locale list built from language tags (as androidx LocaleListCompat); impl is the platform list.
 */
public final class LocaleListHolder {
    public final LocaleList impl;

    private LocaleListHolder(LocaleList impl) {
        this.impl = impl;
    }

    public static LocaleListHolder forLanguageTags(String tags) {
        return new LocaleListHolder(LocaleList.forLanguageTags(tags));
    }
}
