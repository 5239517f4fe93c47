/*
 * On every call, resolves a quality handler from the holder through BalanceScreen and passes the
 * quality to it.
 */
package o

class QualityForwarder(
    private val holder: LambdaHolder<(ImageQuality) -> Unit>,
) : (ImageQuality) -> Unit {

    override fun invoke(quality: ImageQuality) = BalanceScreen.qualityHandler(holder).invoke(quality)
}
