/*
 * Fragment version of the language callback, selected by kind. Kind 0 saves the chosen
 * LanguageType under main_language and posts RELOAD on the shared MainViewModel's languageEvent.
 * Other kinds post true on backEvent rather than navigating directly. Both view models are read
 * through the fragment's lazy delegates.
 */
package ui.language;

import app.prefs.PreferencesModel;

import ce.OneArgFunction;

import com.zenvalor.reaction.models.ActionType;
import com.zenvalor.reaction.models.LanguageType;

import de.LambdaBase;

import app.main.MainViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLanguageCallback extends LambdaBase implements OneArgFunction {

    public final int kind;
    public final LanguageFragment fragment;

    public FragmentLanguageCallback(LanguageFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((LanguageType) p0, "it");
                PreferencesModel preferences = (PreferencesModel) ((LanguageViewModel) this.fragment.preferencesHolder$delegate.getValue()).getPreferences();
                // The preference is written before RELOAD is posted, so anything reacting to that
                // event can already read the new language.
                preferences.putString("main_language", ((LanguageType) p0).toString());
                ((MainViewModel) this.fragment.viewModel$delegate.getValue()).languageEvent.post(ActionType.RELOAD);
                return Unit.INSTANCE;
            default:
                ((MainViewModel) this.fragment.viewModel$delegate.getValue()).backEvent.post(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
