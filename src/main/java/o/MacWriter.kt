/*
 * Passes a string to read on the given Sha3Mac224 and holds no state.
 */
package o

internal object MacWriter : (Sha3Mac224, String) -> Unit {
    override fun invoke(p1: Sha3Mac224, p2: String) {
        p1.read(p2)
    }
}
