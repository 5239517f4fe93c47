package core

import android.content.Context

/** Holds the context that the module resolves from its scope, for the classes built with it. */
class ContextHolder(val context: Context)
