/*
 * Returns a Boolean result that is always true.
 */
package o

object DHPublicKeyAlwaysTrue : Function0<Any> {
    override fun invoke(): Boolean {
        return value()
    }

    fun value(): Boolean {
        return true
    }
}
