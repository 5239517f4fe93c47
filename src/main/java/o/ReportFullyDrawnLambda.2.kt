package o

import kotlin.jvm.internal.Lambda

internal class ReportFullyDrawnLambda(private val encodingHolder: EncodingHolder) : Lambda<Unit>(1), Function1<BrandText, Unit> {
    /**
     * The received text is ignored; BrandTextReceived is always sent before Proceed.
     */
    override fun invoke(o: BrandText) {
        encodingHolder.actionHandler().invoke(ScreenContract.Action.BrandTextReceived)
        encodingHolder.actionHandler().invoke(ScreenContract.Action.Proceed)
    }
}
