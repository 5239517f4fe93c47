package ro.fenbeto.pensions.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which pension screen opens: the benefits of a fund, or the transfer to another fund. */
@Parcelize
enum class PensionBenefitsType : Parcelable {
    BENEFITS,
    TRANSFER
}
