package domain

import androidx.annotation.StringRes
import core.AppContextHolder

/** Reads a string resource through the application context (throws while no context is held). */
fun resourceString(@StringRes id: Int): String = AppContextHolder.appContext.getString(id)
