/*
 * Passes a string to setMastercardPushToken on the given Sha3Mac224.
 */
package o

internal object MacReader : (Sha3Mac224, String) -> Unit {
    override fun invoke(p1: Sha3Mac224, p2: String) {
        p1.setMastercardPushToken(p2)
    }
}
