package formatting;

/** The code's name for utils.AppUtils. */
public class AppUtils extends utils.AppUtils {
}
