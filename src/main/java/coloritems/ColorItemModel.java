package coloritems;

/**
 * One of the nine CHANGE_COLOR_2 cells: id 1..9 (its position plus one), revealed once its
 * colour has changed, selected once the player tapped it after that.
 */
public final class ColorItemModel {
    public final int id;
    public boolean revealed;
    public boolean selected;

    public ColorItemModel(int id) {
        this.id = id;
    }
}
