package app.extensions;

/** The code's name for app.sidesheet.ViewExtensions (lazy, setOnClick, runOnFragment). */
public class Extensions extends app.sidesheet.ViewExtensions {
}
