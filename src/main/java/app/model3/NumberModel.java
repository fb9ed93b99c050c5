/*
 * Immutable value pairing a symbol string with a right-or-wrong flag; equality, hash and text form
 * all use both fields, and a null symbol is rejected at construction.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class NumberModel {

    public final String symbol;

    public final boolean isRight;

    public NumberModel(String symbol, boolean isRight) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.symbol = symbol;
        this.isRight = isRight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NumberModel)) {
            return false;
        } else {
            NumberModel model = (NumberModel)other;
            if (!Intrinsics.areEqual(this.symbol, model.symbol)) {
                return false;
            } else {
                return this.isRight == model.isRight;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the symbol's hash plus 1 when isRight is true, e.g. a symbol hash of 5
        // gives 156 for true and 155 for false.
        return this.symbol.hashCode() * 31 + (this.isRight ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NumberModel(symbol=" + this.symbol + ", isRight=" + this.isRight + ")";
    }

}
