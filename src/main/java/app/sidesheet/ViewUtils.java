package app.sidesheet;

/** The code's name for ViewExtensions (setOnClick). */
public class ViewUtils extends ViewExtensions {
}
