package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Pairs a SecureRandom with other key parameters.
 */
public class RandomParameters
        implements CipherParameters {

    public CipherParameters source;
    public SecureRandom random;

}
