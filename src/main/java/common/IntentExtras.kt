package common

import android.content.Intent

/** Reads the extras that screens hand to each other. */
object IntentExtras {
    @JvmStatic
    fun getStringExtra(intent: Intent, name: String): String? = intent.getStringExtra(name)
}
