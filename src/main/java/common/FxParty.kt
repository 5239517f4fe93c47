package common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A party of a currency exchange (the payer or the payee), as the exchange details are parcelled. */
@Parcelize
class FxParty : Parcelable
