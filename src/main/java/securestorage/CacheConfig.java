package securestorage;

import at.favre.lib.armadillo.DataObfuscator;
import at.favre.lib.armadillo.HkdfXorObfuscator;

/** Armadillo's default data obfuscator factory (HKDF XOR) as the code builds it. */
public final class CacheConfig implements DataObfuscator.Factory {
    public final DataObfuscator.Factory factory = new HkdfXorObfuscator.Factory();

    public CacheConfig(int kind, Object unused) {
    }

    @Override
    public DataObfuscator create(byte[] key) {
        return factory.create(key);
    }
}
