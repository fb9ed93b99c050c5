package secrets;

import at.favre.lib.armadillo.BuildConfig;

/** Armadillo's build constants as the code reads them: the content key salt and the fingerprint's static part. */
public final class BuildSecrets {
    public static final byte[] configKey = BuildConfig.PREF_SALT;
    public static final byte[] configSalt = BuildConfig.STATIC_RANDOM;

    private BuildSecrets() {
    }
}
