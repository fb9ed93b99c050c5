/*
 * Click handler bound to one list position. On a click it passes the stored index to the target
 * holder's onItemClick function. When kind is 0 the target is treated as an AnswerViewHolder; for
 * any other kind it is treated as a ValueViewHolder. invoke is the one-argument function entry: it
 * casts its argument to View, calls onClick and returns Unit.
 */
package app.ui.answers;

import android.view.View;

import kotlin.Unit;

import functions.OneArgFunction;
import kotlin.jvm.functions.Function1;

import holders.AnswerViewHolder;

import lambdas.LambdaBase;

import recycler.RecyclerHolder;

import valueholders.ValueViewHolder;

public final class IndexClickListener extends LambdaBase implements OneArgFunction {

    public final int kind;
    public final int index;
    public final RecyclerHolder target;

    public IndexClickListener(RecyclerHolder target, int index, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    public final void onClick(View view) {
        // kind must match the holder's real type, or the cast below throws ClassCastException. The
        // index is boxed before invoke, so the callback receives an Integer.
        switch (kind) {
            case 0: {
                ((Function1) ((AnswerViewHolder) target).onItemClick).invoke(Integer.valueOf(index));
                return;
            }
            default: {
                ((Function1) ((ValueViewHolder) target).onItemClick).invoke(Integer.valueOf(index));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // The function contract needs a return value, so Unit is returned after the click is
        // handled.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onClick((View) p1);
                return unit;
            default:
                onClick((View) p1);
                return unit;
        }
    }
}
