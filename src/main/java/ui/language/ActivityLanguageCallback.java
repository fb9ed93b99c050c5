/*
 * One-argument callback for LanguageActivity whose behaviour is fixed by kind. Kind 0 takes the
 * chosen LanguageType, stores its toString under the main_language preference and then finishes
 * the activity. Any other kind ignores the argument and triggers back navigation.
 */
package ui.language;

import app.prefs.PreferencesModel;

import ce.OneArgFunction;

import com.zenvalor.reaction.models.LanguageType;
import com.zenvalor.reaction.ui.language.LanguageActivity;

import de.LambdaBase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLanguageCallback extends LambdaBase implements OneArgFunction {

    public final int kind;
    public final LanguageActivity activity;

    public ActivityLanguageCallback(LanguageActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Throws on a null argument before anything is stored or the activity closes.
                Intrinsics.checkNotNullParameter((LanguageType) p0, "it");
                PreferencesModel preferences = (PreferencesModel) ((LanguageViewModel) this.activity.presenter.getValue()).getPreferences();
                preferences.putString("main_language", ((LanguageType) p0).toString());
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
