/*
 * Returns the given ThreeDSResult unchanged; IntroVideoFlow applies it as its last map.
 */
package o

object IdentityMapper : (ThreeDSResult) -> ThreeDSResult {
    override fun invoke(result: ThreeDSResult): ThreeDSResult = result
}
