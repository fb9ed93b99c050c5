package securestorage;

import java.security.SecureRandom;
import java.util.List;

import at.favre.lib.armadillo.EncryptionFingerprint;
import at.favre.lib.armadillo.StringMessageDigest;

/** Armadillo's encryption protocol factory (DefaultEncryptionProtocol.Factory): config, fingerprint, content key digest, random. */
public final class SecurePrefsEngine {
    public final SessionConfig config;
    public final EncryptionFingerprint fingerprint;
    public final StringMessageDigest keyDigest;
    public final SecureRandom secureRandom;
    public final List additionalConfigs;

    public SecurePrefsEngine(SessionConfig config, EncryptionFingerprint fingerprint, StringMessageDigest keyDigest,
            SecureRandom secureRandom, List additionalConfigs) {
        this.config = config;
        this.fingerprint = fingerprint;
        this.keyDigest = keyDigest;
        this.secureRandom = secureRandom;
        this.additionalConfigs = additionalConfigs;
    }
}
