/*
 * Immutable value pairing a non-null symbol string with a flag. equals, hashCode and toString all
 * cover both fields, so equal pairs act as one key in hash-based collections.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class MathModel {
    public final boolean isRight;
    public final String symbol;

    public MathModel(String symbol, boolean isRight) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.symbol = symbol;
        this.isRight = isRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MathModel)) {
            return false;
        }
        MathModel mathModel = (MathModel) obj;
        return Intrinsics.areEqual(this.symbol, mathModel.symbol) && this.isRight == mathModel.isRight;
    }

    @Override
    public final int hashCode() {
        int ordinalOne = this.isRight ? 1 : 0;
        // For example, symbol "A" (hash 65) with isRight true gives 65*31+1 = 2016, and with false
        // gives 2015.
        return this.symbol.hashCode() * 31 + ordinalOne;
    }

    @Override
    public final String toString() {
        return "MathModel(symbol=" + this.symbol + ", isRight=" + this.isRight + ")";
    }
}
