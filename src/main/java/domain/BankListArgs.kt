package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The arguments of the bank list screen: the [query] that the banks are listed for. */
@Parcelize
data class BankListArgs(
    val query: String = "",
) : Parcelable {
    companion object {
        /** The arguments of a screen opened without any: no query. */
        fun empty(): BankListArgs = BankListArgs()
    }
}
