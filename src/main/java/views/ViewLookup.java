package views;

/** The code's name for views.ViewFinder (findChildViewById, findChildView, find). */
public final class ViewLookup extends ViewFinder {
    private ViewLookup() {
    }
}
