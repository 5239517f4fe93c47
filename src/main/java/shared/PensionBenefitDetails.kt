package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The pension fund whose benefits the pension benefits screen shows, as the screen before it passes it on: its [identifier]. */
@Parcelize
data class PensionBenefitDetails(val identifier: String) : Parcelable
