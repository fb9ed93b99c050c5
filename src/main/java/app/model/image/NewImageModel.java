/*
 * A value pair of an id and a figure number, compared and hashed by both fields.
 */
package app.model.image;

public final class NewImageModel {
    public final int id;
    public final int figure;

    public NewImageModel(int i, int i2) {
        this.id = i;
        this.figure = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewImageModel)) {
            return false;
        }
        NewImageModel newImageModel = (NewImageModel) obj;
        return this.id == newImageModel.id && this.figure == newImageModel.figure;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 and figure 3 give 65; (0, 31) and (1, 0) share hash 31, and equals
        // tells them apart.
        return (this.id * 31) + this.figure;
    }

    @Override
    public final String toString() {
        return "NewImageModel(id=" + this.id + ", figure=" + this.figure + ")";
    }
}
