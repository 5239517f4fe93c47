/*
 * Passes a connection flag through unchanged, for use as a stream mapping function.
 */
package o

internal object BooleanIdentityMapper : Function1<Boolean, Boolean> {
    override fun invoke(connected: Boolean): Boolean {
        return connected
    }
}
