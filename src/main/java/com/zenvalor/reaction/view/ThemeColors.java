package com.zenvalor.reaction.view;

import android.content.Context;
import android.util.TypedValue;

/** Theme colours the custom views draw with. */
final class ThemeColors {
    private ThemeColors() {
    }

    /** The theme's colour for attr. */
    static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
