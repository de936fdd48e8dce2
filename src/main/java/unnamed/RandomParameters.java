package unnamed;

import java.security.SecureRandom;

/**
 * Pairs a SecureRandom with other key parameters.
 */
public class RandomParameters
        implements KeyParameters {

    public KeyParameters source;
    public SecureRandom random;

}
