package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account that money is withdrawn to, as the select-saving-account screen gets it through its navigation data. */
@Parcelize
data class WithdrawAccount(val currency: String) : Parcelable
