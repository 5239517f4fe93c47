package shared

import android.content.Intent
import android.os.Parcelable

/** Puts the extras of the intents that open the screens. */
object IntentExtras {
    @JvmStatic
    fun putParcelable(intent: Intent, key: String, value: Parcelable?): Intent = intent.putExtra(key, value)
}
