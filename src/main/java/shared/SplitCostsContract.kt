package shared

import com.insidesecure.hce.MatrixHCECard
import domain.BasePresenter
import java.math.BigDecimal

/** The screen that splits a cost between contacts, and its presenter. */
interface SplitCostsContract {
    interface View {
        /** The card to pay from is loaded, with the smallest amount to split and its balance. */
        fun onCardLoaded(minAmount: BigDecimal, balance: BigDecimal, card: MatrixHCECard)
    }

    interface Presenter : BasePresenter
}
