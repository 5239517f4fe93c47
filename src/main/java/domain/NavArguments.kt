package domain

import android.os.Bundle

/** Reads the arguments that a screen was opened with. */
object NavArguments {
    /** The value held under [key] in [bundle], or null. */
    @Suppress("DEPRECATION")
    fun read(bundle: Bundle, key: String): Any? = bundle.get(key)
}
