/*
 * A no-argument callback whose invoke has an empty body.
 */
package o

object DHPublicKeyEmptyCallback : Function0<Any> {

    override fun invoke() {
    }
}
