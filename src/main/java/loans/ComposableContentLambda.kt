/*
 * Holds loan screen state holders, options, callbacks and a flags value, and, when called with a
 * Composer, passes them all to LoansContent.write. invoke ignores its Int argument and delegates
 * to render.
 */
package loans

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.loans.model.LoanAccountModel
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel
import ro.fenbeto.businessmodel.loans.model.LoanOriginationModel

/**
 * render puts these fields into the array in this same order, then the composer and the boxed
 * change value.
 */
internal class ComposableContentLambda(
    private val viewModels: StateHolder<List<LoanAccountModel>>,
    private val read: StateHolder<LoanOriginationModel>,
    private val viewModelsDefault: StateHolder<LoanNextInstallmentModel>,
    private val iconCompat: StateHolder<ScreenState>,
    private val selected: ValueHolder<Int>,
    private val write: ScreenOptions,
    private val onValueChange: (Boolean) -> Unit,
    private val viewModels1: ActionHandler,
    private val onBackStarted: (LoanEvents.Navigation.Destination) -> Unit,
    private val onRemoteAction: (LoanEvents.Action) -> Unit,
    private val flags: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer) {
        // Bit 0 is always set before ComposeFlags.read. For example, flags 6 becomes 7, and flags
        // 7 stays 7.
        val changed = ComposeFlags.read(flags or 1)
        // Re-enters the composable with the captured arguments and the updated change flags
        LoansContent.write(
            arrayOf(
                viewModels,
                read,
                viewModelsDefault,
                iconCompat,
                selected,
                write,
                onValueChange,
                viewModels1,
                onBackStarted,
                onRemoteAction,
                composer,
                Integer.valueOf(changed)
            ), 952297758, -952297758, changed
        )
    }

    /**
     * The number argument is unused, so the change value always comes from the captured flags.
     */
    override fun invoke(composer: Composer, number: Int) {
        render(composer)
    }
}
