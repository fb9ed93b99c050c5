package securestorage;

import at.favre.lib.armadillo.DataObfuscator;
import at.favre.lib.armadillo.KeyStretchingFunction;

import codec.CodecConfig;
import encryption.ConfigBuilder;

/** Armadillo's EncryptionProtocolConfig: the settings a ConfigBuilder holds. */
public final class SessionConfig {
    public final int version;
    public final KeyHolder keyHolder;
    public final int revision;
    public final DataObfuscator.Factory cache;
    public final CodecConfig codec;
    public final KeyStretchingFunction options;

    public SessionConfig(ConfigBuilder builder) {
        this.version = builder.version;
        this.keyHolder = builder.keyHolder;
        this.revision = builder.revision;
        this.cache = builder.cache;
        this.codec = builder.codec;
        this.options = builder.options;
    }
}
