package app.runnable;

import app.adapters.ItemAdapter;
import app.adapters.ListItem;
import app.handlers.TrainingFragment;

/**
 * Posted 200 ms after a wrong ASCENDING_NUMBERS pick (kind 3): the wrongly turned tile at position
 * is turned face down again, unless the round has been left meanwhile.
 */
public final class ActionRunnable implements Runnable {
    public final TrainingFragment fragment;
    public final int position;
    public final int kind;

    public ActionRunnable(TrainingFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ItemAdapter adapter = fragment.adapter;
        if (adapter.locked && position >= 0 && position < adapter.items.size()) {
            ((ListItem) adapter.items.get(position)).faceDown = true;
            adapter.notifyItemChanged(position);
        }
    }
}
