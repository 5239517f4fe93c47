/*
 * A stateless singleton callback whose invoke does nothing.
 */
package o

internal object SelfieIntroNoOpLambda : () -> Unit {
    override fun invoke() {}
}
