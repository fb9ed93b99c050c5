package secondary;

/** The test list page (app.tests.TestListFragment) as ActionLambda kind 3 names it: a true event reloads it. */
public interface SecondaryFragment {
    int CODE = 3;

    void handleTrigger();
}
