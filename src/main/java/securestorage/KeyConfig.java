package securestorage;

import java.text.Normalizer;

import at.favre.lib.armadillo.StringMessageDigest;
import at.favre.lib.bytes.Bytes;
import at.favre.lib.crypto.HKDF;

/**
 * Armadillo's content key digest (HkdfMessageDigest): derive() is the HKDF-SHA512 of the text under
 * the salt and usage name, outLength bytes, as hex.
 */
public final class KeyConfig implements StringMessageDigest {
    public final byte[] salt;
    public final int outLength;

    public KeyConfig(byte[] salt, int outLength, int unused) {
        this.salt = salt;
        this.outLength = outLength;
    }

    @Override
    public String derive(String providedMessage, String usageName) {
        byte[] key = HKDF.fromHmacSha512().extractAndExpand(salt, Bytes.from(providedMessage, Normalizer.Form.NFKD).array(),
                Bytes.from(usageName, Normalizer.Form.NFKD).array(), outLength);
        return Bytes.wrap(key).encodeHex();
    }
}
