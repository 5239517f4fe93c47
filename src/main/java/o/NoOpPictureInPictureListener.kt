/*
 * Object declaration with an empty invoke, so calling it has no effect.
 */
package o

internal object NoOpPictureInPictureListener : () -> Unit {
    override fun invoke() {}
}
