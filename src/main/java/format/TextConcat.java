package format;

/** The code's name for utils.AppUtils (concat). */
public class TextConcat extends utils.AppUtils {
}
