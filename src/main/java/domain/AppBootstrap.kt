package domain

import android.app.Application

/** The application as the first step of its onCreate installs it, for code that runs before the component exists. */
object AppBootstrap {
    @Volatile
    var application: Application? = null
        private set

    fun install(app: Application) {
        application = app
    }
}
