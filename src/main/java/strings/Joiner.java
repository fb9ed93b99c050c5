package strings;

/** The code's name for utils.AppUtils (join). */
public class Joiner extends utils.AppUtils {
}
