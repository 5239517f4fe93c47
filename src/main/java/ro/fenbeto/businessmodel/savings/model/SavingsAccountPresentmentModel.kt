package ro.fenbeto.businessmodel.savings.model

import java.math.BigDecimal
import org.parceler.Parcel

/** A savings account as the choose-amount and confirmation screens show it. */
@Parcel
data class SavingsAccountPresentmentModel(
    val name: String?,
    val balance: BigDecimal?,
    val typeId: Int?,
    val statusId: Int?,
    val code: String?,
    val description: String,
    val details: String
) {
    companion object {
        /** The model a screen starts with before any account is loaded: no values, empty texts. */
        @JvmStatic
        fun empty(): SavingsAccountPresentmentModel =
            SavingsAccountPresentmentModel(null, null, null, null, null, "", "")
    }
}
