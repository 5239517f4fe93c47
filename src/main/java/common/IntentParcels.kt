package common

import android.content.Intent
import org.parceler.Parcels

/** Hands models between screens through intent extras, wrapped as Parceler parcelables. */
object IntentParcels {
    @JvmStatic
    fun putParcel(intent: Intent, name: String, model: Any?): Intent = intent.putExtra(name, Parcels.wrap(model))

    @JvmStatic
    @Suppress("DEPRECATION")
    fun <T> readParcel(intent: Intent, name: String): T = Parcels.unwrap(intent.getParcelableExtra(name))
}
