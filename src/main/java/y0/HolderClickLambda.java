package y0;

import app.adapter4.NumberViewHolder;
import app.cells.CellViewHolder;
import app.menu.MenuViewHolder;

import com.zenvalor.reaction.models.CellModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click or touch on a list row, handed to the row holder's callback with the row's item. kind: 9
 * app.cells.CellViewHolder (a touched cell), 14, 20 and 22 app.menu.MenuViewHolder (figure rows),
 * 23 app.adapter4.NumberViewHolder (number cells).
 */
public class HolderClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Object holder;
    public final int kind;
    public final Object item;

    public HolderClickLambda(Object holder, int kind, Object item) {
        super(1);
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Unit invoke(Object view) {
        switch (this.kind) {
            case 9: {
                CellViewHolder cellHolder = (CellViewHolder) this.holder;
                CellModel cell = (CellModel) this.item;
                // A cell to be found is marked once and hidden; the callback then counts the marks.
                // Only a new mark reaches it: the bind below gives the cell a new touch listener,
                // which the rest of the same touch (its UP) would pass through again.
                if (cell.isNeedToSelect() && !cell.getClickOnSelected()) {
                    cell.setClickOnSelected(true);
                    cell.setHidded(true);
                    cellHolder.bind(cell);
                    cellHolder.listener.invoke(cell, cellHolder.getBindingAdapterPosition());
                }
                break;
            }
            case 23: {
                NumberViewHolder numberHolder = (NumberViewHolder) this.holder;
                numberHolder.callback.invoke(numberHolder.getBindingAdapterPosition(), this.item);
                break;
            }
            default:
                // 14, 20 and 22: the figure row's item.
                ((MenuViewHolder) this.holder).code.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
