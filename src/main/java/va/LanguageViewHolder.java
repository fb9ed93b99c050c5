/*
 * A list row for one LanguageType: bind writes the language's text resource into the binding's
 * text view and sets a click handler on the row root.
 */
package va;

import app.binding.FrameTextBinding;
import app.sidesheet.ViewExtensions;
import app.ui.common.AltItemViewHolder;

import com.zenvalor.reaction.models.LanguageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A language row of app.adapter4.ItemAdapter: shows the language's name; a click hands the LanguageType to the callback. */
public final class LanguageViewHolder extends AltItemViewHolder {
    public final FrameTextBinding binding;
    public final Function1 callback;

    public LanguageViewHolder(FrameTextBinding binding, Function1 callback, int variant) {
        super(binding.root);
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final void bind(Object obj) {
        // The cast throws ClassCastException if the adapter binds anything but a LanguageType.
        LanguageType language = (LanguageType) obj;
        binding.textView.setText(language.getRes());
        ViewExtensions.setOnClick(binding.root, view -> {
            // The lambda captures this bind's language, so a click reports the item bound at that
            // time; Unit is returned to meet the Function1 contract.
            callback.invoke(language);
            return Unit.INSTANCE;
        });
    }
}
