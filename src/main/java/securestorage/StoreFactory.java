package securestorage;

import at.favre.lib.armadillo.ArmadilloSharedPreferences;
import at.favre.lib.armadillo.EncryptionProtocolException;
import at.favre.lib.armadillo.RecoveryPolicy;
import at.favre.lib.armadillo.SecureSharedPreferenceCryptoException;
import at.favre.lib.armadillo.SimpleRecoveryPolicy;

/** Armadillo's default recovery policy: a value that no longer decrypts throws. */
public final class StoreFactory implements RecoveryPolicy {
    public final RecoveryPolicy policy = new SimpleRecoveryPolicy.Default(true, false);

    @Override
    public void handleBrokenContent(EncryptionProtocolException e, String keyHash, String base64Encrypted,
            boolean isStringSet, ArmadilloSharedPreferences preferences) throws SecureSharedPreferenceCryptoException {
        policy.handleBrokenContent(e, keyHash, base64Encrypted, isStringSet, preferences);
    }
}
