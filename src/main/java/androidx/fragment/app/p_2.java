/*
 * Wraps an Armadillo EncryptionFingerprint.Default built from the given bytes and passes getBytes
 * and wipe on to it.
 */
package androidx.fragment.app;

import at.favre.lib.armadillo.EncryptionFingerprint;

/** The code's name for Armadillo's EncryptionFingerprint.Default: new p_2(bytes, 0). */
public final class p_2 implements EncryptionFingerprint {
    /**
     * Set once in the constructor; every overridden method goes to it.
     */
    public final EncryptionFingerprint fingerprint;

    public p_2(byte[] bytes, int kind) {
        this.fingerprint = new EncryptionFingerprint.Default(bytes);
    }

    @Override
    public byte[] getBytes() {
        return fingerprint.getBytes();
    }

    @Override
    public void wipe() {
        fingerprint.wipe();
    }
}
