/*
 * Single-method callback that receives a Bouncy Castle HashSP800DRBG.
 */
package o;

import org.bouncycastle.crypto.prng.drbg.HashSP800DRBG;

public interface DrbgUpdate {

    void onUpdate(HashSP800DRBG drbg);

}
