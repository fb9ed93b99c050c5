package at.favre.lib.bytes;

/** The code's name for Bytes: U = wrap, M = from(String), S = transform, A = the array. */
public final class b_2 {
    public final Bytes bytes;
    public final byte[] A;

    private b_2(Bytes bytes) {
        this.bytes = bytes;
        this.A = bytes.array();
    }

    public static b_2 U(byte[] array) {
        return new b_2(Bytes.wrap(array));
    }

    public static b_2 M(String text) {
        return new b_2(Bytes.from(text));
    }

    public final b_2 S(BytesTransformer transformer) {
        return new b_2(bytes.transform(transformer));
    }
}
