package com.google.common.reflect;

import at.favre.lib.armadillo.EncryptionProtocolConfig;
import at.favre.lib.armadillo.KeyStretchingFunction;

/** Armadillo's default key stretching function (bcrypt) as the code builds it: new f_2(21). */
public final class f_2 implements KeyStretchingFunction {
    public final int kind;
    public final KeyStretchingFunction function = EncryptionProtocolConfig.newDefaultConfig().build().keyStretchingFunction;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] stretch(byte[] salt, char[] password, int outLength) {
        return function.stretch(salt, password, outLength);
    }
}
