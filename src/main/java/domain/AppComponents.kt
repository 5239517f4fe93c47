package domain

import android.app.Application

/** The application and its dependency component, for code that the component does not inject. */
object AppComponents {
    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var component: Any? = null
        private set

    fun init(app: Application) {
        application = app
    }

    fun register(dependencies: Any) {
        component = dependencies
    }
}
