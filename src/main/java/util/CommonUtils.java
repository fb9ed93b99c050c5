package util;

/** The code's name for app.sidesheet.ViewExtensions (runIfAdded, listOf). */
public class CommonUtils extends app.sidesheet.ViewExtensions {
}
