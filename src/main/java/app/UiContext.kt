package app

import android.content.Context

/** A holder of the Android context that the UI helpers (string arrays, theme fonts) read their resources through. */
interface UiContext {
    fun context(): Context
}
