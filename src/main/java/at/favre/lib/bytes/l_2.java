package at.favre.lib.bytes;

/** The code's name for the Bytes concatenation: c = Bytes.from(arrays...).array(). */
public final class l_2 {
    private l_2() {
    }

    public static byte[] c(byte[]... arrays) {
        return Bytes.from(arrays).array();
    }
}
