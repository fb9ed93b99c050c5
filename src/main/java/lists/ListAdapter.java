package lists;

import adapters.ItemAdapter;

import kotlin.jvm.functions.Function1;

/** The answer adapter under the name SLICES_COUNT uses: the slice counts offered as numbers. */
public final class ListAdapter extends ItemAdapter {
    public ListAdapter(Function1 callback, int kind) {
        super(callback, kind);
    }
}
