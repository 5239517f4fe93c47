package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The contribution that the fund details screen is opened for: the currency that it is paid in. */
@Parcelize
data class ContributionInfo(
    val currency: String,
) : Parcelable
