package listener;

import app.adapter.ExerciseAdapter;
import app.memory.MemoryCard;
import app.ui.image.ImageAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Item tap of a row holder, invoked with (item, position) and handed on to the adapter's owner.
 * kind: 1 app.cells.CellAdapter (direction arrows, not tappable), 2 app.adapter.ExerciseAdapter
 * (its callback gets the whole list and the cell), 3 app.ui.image.ImageAdapter (memory cards).
 */
public final class ItemClickListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object adapter;

    public ItemClickListener(int kind, Object adapter) {
        super(2);
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Object item, Object position) {
        switch (this.kind) {
            case 2: {
                ExerciseAdapter exerciseAdapter = (ExerciseAdapter) this.adapter;
                exerciseAdapter.callback.invoke(exerciseAdapter.items, item);
                break;
            }
            case 3: {
                ImageAdapter imageAdapter = (ImageAdapter) this.adapter;
                // Cards are only turned once the start tap has covered them.
                if (imageAdapter.isStarted) {
                    MemoryCard card = (MemoryCard) item;
                    int index = ((Number) position).intValue();
                    // The tapped card shows its face; the select handler pairs it or turns both
                    // back.
                    if (!card.isLocked) {
                        card.isMatched = true;
                        imageAdapter.updateItem(index);
                    }
                    imageAdapter.listener.invoke(imageAdapter.items, card, index);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
