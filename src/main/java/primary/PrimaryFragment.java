package primary;

/** The favourites page (app.testlist.TestListFragment) as ActionLambda kind 2 names it: a true event reloads it. */
public interface PrimaryFragment {
    int CODE = 2;

    void handleTrigger();
}
