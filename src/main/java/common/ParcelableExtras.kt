package common

import android.content.Intent
import android.os.Parcelable

/** Reads the parcelables that screens hand to each other in intent extras. */
object ParcelableExtras {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getParcelableExtra(intent: Intent, name: String): Parcelable? = intent.getParcelableExtra(name)
}
