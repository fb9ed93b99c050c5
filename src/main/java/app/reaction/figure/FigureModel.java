/*
 * Immutable pair of ints, figure and figureId, compared by value, so equal pairs act as the same
 * map or set key.
 */
package app.reaction.figure;

public final class FigureModel {
    public final int figure;
    public final int figureId;

    /**
     * Arguments come id first, then figure, which is the reverse of the field declaration order.
     */
    public FigureModel(int figureId, int figure) {
        this.figureId = figureId;
        this.figure = figure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FigureModel)) return false;

        FigureModel o = (FigureModel) obj;
        if (this.figureId != o.figureId) return false;
        return this.figure == o.figure;
    }

    @Override
    public final int hashCode() {
        // Example: figureId 2 and figure 5 give 2*31+5 = 67; large products wrap around within int
        // range.
        return figureId * 31 + figure;
    }

    @Override
    public final String toString() {
        return "FigureModel(id=" + figureId + ", figure=" + figure + ")";
    }
}
