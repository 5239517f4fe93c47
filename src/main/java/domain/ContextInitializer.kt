package domain

import android.content.Context

/** Holds the application context for code that has no context of its own. */
class ContextInitializer {
    fun initialize(context: Context) {
        applicationContext = context.applicationContext
    }

    companion object {
        @Volatile
        var applicationContext: Context? = null
            private set
    }
}
