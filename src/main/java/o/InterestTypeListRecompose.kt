/*
 * Recomposition callback that re-runs the interest type list composable with the captured screen
 * and list.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.loans.model.LoanOriginationInterestTypeModel

internal class InterestTypeListRecompose(
    private val start: InterestTypeScreen,
    private val list: List<LoanOriginationInterestTypeModel>,
    private val i: Int,
) : (Composer, Int) -> Unit {
    /**
     * The captured flags go through ChangedFlags.update with their lowest bit set; the Int passed
     * to invoke is ignored.
     */
    fun recompose(composer: Composer) {
        InterestTypeScreen.interestTypeList(
            start,
            list,
            composer,
            ChangedFlags.update(
                i or 1,
            ),
        )
    }

    override fun invoke(
        composer: Composer,
        number: Int,
    ) {
        recompose(composer)
    }
}
