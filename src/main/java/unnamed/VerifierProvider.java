/*
 * Narrows the OpenPGP verifier-builder provider interface to a package type that adds no members.
 */
package unnamed;

import org.bouncycastle.openpgp.operator.PGPContentVerifierBuilderProvider;

interface VerifierProvider extends PGPContentVerifierBuilderProvider {
}
