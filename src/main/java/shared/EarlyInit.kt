package shared

import android.app.Application

/** Holds the application from the first line of its onCreate, before anything else of the app has started. */
object EarlyInit {
    @Volatile
    var application: Application? = null
        private set

    fun attach(app: Application) {
        application = app
        // RoomDb and the other core readers take the context from core.AppContextHolder
        core.AppContextHolder.appContext = app
    }
}
