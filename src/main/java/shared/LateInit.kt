package shared

import android.app.Application

/** Holds the application once its late start-up (run when the first activity is created) is done. */
object LateInit {
    @Volatile
    var application: Application? = null
        private set

    fun attach(app: Application) {
        application = app
    }
}
