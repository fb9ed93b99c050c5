/*
 * Replaces the input with its 32-byte SHA-256 digest, written into a new array.
 */
package hashing;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.bytes.BytesTransformer;

/** The SHA-256 transformer of at.favre.lib.bytes (Bytes.hashSha256). */
public final class ByteTransform implements BytesTransformer {
    @Override
    public byte[] transform(byte[] currentArray, boolean inPlace) {
        return Bytes.wrap(currentArray).hashSha256().array();
    }

    /**
     * Returning false tells the library this transformer never writes into currentArray, whatever
     * inPlace asks.
     */
    @Override
    public boolean supportInPlaceTransformation() {
        return false;
    }
}
