package securestorage;

import java.security.SecureRandom;

/** Armadillo's default symmetric encryption (AES-GCM) over this SecureRandom. */
public final class RandomSource implements KeyHolder {
    public final SecureRandom secureRandom;

    public RandomSource(SecureRandom secureRandom) {
        this.secureRandom = secureRandom;
    }
}
