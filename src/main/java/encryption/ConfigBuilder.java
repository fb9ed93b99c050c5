package encryption;

import at.favre.lib.armadillo.DataObfuscator;
import at.favre.lib.armadillo.KeyStretchingFunction;

import codec.CodecConfig;
import securestorage.KeyHolder;

/**
 * Armadillo's EncryptionProtocolConfig.Builder as the code fills it: version = protocol version,
 * keyHolder = symmetric encryption, revision = key strength, cache = data obfuscator factory, codec =
 * compressor, options = key stretching function.
 */
public final class ConfigBuilder {
    public int version;
    public KeyHolder keyHolder;
    public int revision;
    public DataObfuscator.Factory cache;
    public CodecConfig codec;
    public KeyStretchingFunction options;
}
