package app.text;

/** The code's name for utils.AppUtils (join). */
public class StringUtils extends utils.AppUtils {
}
