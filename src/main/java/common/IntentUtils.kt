package common

import android.content.Intent

/** Reads the extras that screens hand to each other. */
object IntentUtils {
    @JvmStatic
    fun getStringExtra(intent: Intent, name: String): String? = intent.getStringExtra(name)
}
