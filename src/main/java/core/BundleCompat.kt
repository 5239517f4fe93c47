package core

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The list of parcelables under [key], read with the typed lookup on Android 13 and above. */
fun Bundle.getParcelableListCompat(key: String): List<Parcelable>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, Parcelable::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
