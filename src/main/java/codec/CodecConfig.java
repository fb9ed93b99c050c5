package codec;

import at.favre.lib.armadillo.DisabledCompressor;

/** Armadillo's default compressor (none) as the code builds it. */
public final class CodecConfig extends DisabledCompressor {
    public CodecConfig(int kind, Object unused) {
    }
}
