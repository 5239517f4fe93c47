package app

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import org.parceler.ParcelWrapper

/**
 * Reads and writes the extras of the intents that start the screens. A model that Parceler wrapped into the intent is
 * read back unwrapped; any other extra is read as it was put.
 */
object IntentExtras {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getExtra(intent: Intent?, key: String): Any? {
        val value = intent?.extras?.get(key)
        return if (value is ParcelWrapper<*>) value.parcel else value
    }

    @JvmStatic
    fun read(intent: Intent?, key: String): Any? = getExtra(intent, key)

    @JvmStatic
    fun getParcelable(intent: Intent?, key: String): Any? = getExtra(intent, key)

    @JvmStatic
    fun getParcelableCompat(intent: Intent?, key: String): Any? = getExtra(intent, key)

    @JvmStatic
    fun parcelable(intent: Intent?, key: String): Any? = getExtra(intent, key)

    @JvmStatic
    fun parcelableExtra(intent: Intent?, key: String): Any? = getExtra(intent, key)

    @JvmStatic
    fun readParcelable(intent: Intent?, key: String): Any? = getExtra(intent, key)

    /** The extra [key] of the intent that started [activity]. */
    @JvmStatic
    fun getParcelableExtraCompat(activity: Activity, key: String): Any? = getExtra(activity.intent, key)

    /** A list put as an extra, element by element as it was put. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getListExtra(intent: Intent?, key: String): Any? = intent?.extras?.get(key)

    @JvmStatic
    fun getString(intent: Intent?, key: String): String? = intent?.getStringExtra(key)

    @JvmStatic
    fun getStringExtra(intent: Intent?, key: String): String? = intent?.getStringExtra(key)

    @JvmStatic
    fun readString(intent: Intent?, key: String): String? = intent?.getStringExtra(key)

    @JvmStatic
    fun getStringExtraOrEmpty(intent: Intent?, key: String): String = intent?.getStringExtra(key).orEmpty()

    @JvmStatic
    fun writeParcelable(intent: Intent, key: String, value: Parcelable?): Intent = intent.putExtra(key, value)
}
