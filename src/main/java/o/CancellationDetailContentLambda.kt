package o

import androidx.compose.runtime.Composer

/**
 * Holds every argument so the same call can be repeated with a later composer.
 */
internal class CancellationDetailContentLambda(
    private val text4: String,
    private val text: String,
    private val text3: String,
    private val text2: String,
    private val detail: CancellationDetail,
    private val secondDetail: CancellationDetail,
    private val iconText: String,
    private val enabled: Boolean,
    private val index: Int,
    private val block: () -> Unit,
    private val secondBlock: () -> Unit,
    private val flags: Int,
    private val changed: Int,
    private val slot: Int
) : Function2<Composer, Int, Unit> {

    // Re-enters the composable with the captured arguments packed into an array.
    override fun invoke(composer: Composer, flag: Int) {
        // The or 1 always sets bit 0, so flags 4 becomes 5 before update.
        val safeFlags = ChangedFlags.update(flags or 1)
        val safeChanged = ChangedFlags.update(changed)

        // Element order is fixed, with composer after secondBlock; the incoming flag is never
        // forwarded.
        NegotiatedDepositsCancellationViewModelBindsModule.dispatch(
            arrayOf<Any?>(
                text4,
                text,
                text3,
                text2,
                detail,
                secondDetail,
                iconText,
                enabled,
                index,
                block,
                secondBlock,
                composer,
                safeFlags,
                safeChanged,
                slot
            ),
            1958316950,
            -1958316950,
            index
        )
    }
}
