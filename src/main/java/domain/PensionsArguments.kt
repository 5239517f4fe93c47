package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The navigation arguments that the pensions screens hand to the account selection; it reads none of their fields. */
@Parcelize
class PensionsArguments : Parcelable
