package o

import shared.BeneficiaryType
import domain.InputFieldState

import androidx.compose.runtime.Composer
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

/**
 * Keeps every captured value so the content can run again with the same inputs.
 */
@Suppress("LongParameterList")
internal class BeneficiaryInfoContentLambda(
    private val cache: BeneficiaryInfoScreen,
    private val event: InputFieldState,
    private val event1: InputFieldState,
    private val event2: InputFieldState,
    private val event3: InputFieldState,
    private val model: AccountBeneficiaryInfoModel,
    private val event4: InputFieldState,
    private val flag: Boolean,
    private val event5: InputFieldState,
    private val event6: InputFieldState,
    private val keyModule: DialogHost,
    private val event7: InputFieldState,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val list: List<String>,
    private val flag4: Boolean,
    private val flag5: Boolean,
    private val e: BeneficiaryType,
    private val event8: InputFieldState,
    private val flag6: Boolean,
    private val s: String,
    private val event9: InputFieldState,
    private val flag7: Boolean,
    private val flag8: Boolean,
    private val flag9: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the screen content with updated change flags.
    override fun invoke(composer: Composer, number: Int) {
        // Only the first change word gets its lowest bit set before the update, e.g. 6 becomes 7.
        val updated = RecomposeFlags.update(changed or 1)
        val updated1 = RecomposeFlags.update(changed1)
        val updated2 = RecomposeFlags.update(changed2)
        // Arguments are positional: captured values in constructor order, then the composer and
        // the three updated words; the first updated word is also passed last.
        BeneficiaryInfoScreen.content(
            arrayOf<Any?>(
                cache, event, event1, event2, event3, model, event4, flag, event5, event6, keyModule, event7,
                flag1, flag2, flag3, list, flag4, flag5, e, event8, flag6, s, event9, flag7, flag8, flag9,
                composer, updated, updated1, updated2
            ),
            354077089, -354077089, updated
        )
    }
}
