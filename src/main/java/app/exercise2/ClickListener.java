package app.exercise2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.CheckableListBinding;
import app.prefs.PreferencesModel;

import com.sytedor.zaldalin.R;

/**
 * Option rows of the CATCH_COLOR screen, chosen by kind: 0 the complication row (toggles the
 * checkbox, whose listener stores "change_color_complication"), 1 the 3x3 field, 2 the 4x4 field
 * (stored as "change_color_size" false / true and shown highlighted).
 */
public final class ClickListener implements View.OnClickListener {
    public final GameFragment fragment;
    public final int kind;

    public ClickListener(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CheckableListBinding binding = (CheckableListBinding) fragment.binding;
        switch (kind) {
            case 0:
                binding.checkBox.toggle();
                return;
            case 1:
                selectField(binding, false);
                return;
            default:
                selectField(binding, true);
        }
    }

    /** The rounds light cells of items3: nine in three columns, or sixteen in four. */
    private void selectField(CheckableListBinding binding, boolean large) {
        ((PreferencesModel) fragment.getViewModel().getSettings()).putBoolean("change_color_size", large);
        fragment.items3 = large ? fragment.extendedItems : fragment.itemsByColor;
        ((GridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanCount(large ? 4 : 3);
        highlight(large ? binding.valueView : binding.labelView, true);
        highlight(large ? binding.labelView : binding.valueView, false);
    }

    private void highlight(TextView view, boolean selected) {
        if (selected) {
            view.setBackgroundColor(fragment.resolveThemeColor(R.attr.textColorCustom));
            view.setTextColor(fragment.resolveThemeColor(R.attr.colorPrimary));
        } else {
            view.setBackgroundResource(R.drawable.ic_training_item);
            view.setTextColor(fragment.resolveThemeColor(R.attr.textColorCustom));
        }
    }
}
