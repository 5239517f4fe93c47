/*
 * A no-argument action that does nothing.
 */
package o

object DHPublicKeyEmptyAction : Function0<Any> {

    override fun invoke() {
    }
}
