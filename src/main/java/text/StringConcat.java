package text;

/** The code's name for utils.AppUtils (join). */
public class StringConcat extends utils.AppUtils {
}
