package ro.fenbeto.commons

import core.StartupLog

/** Notes in the start-up log that the application's start-up request failed. */
internal class StartupErrorCallback(private val app: CommonApp) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        StartupLog.log(app.javaClass.simpleName + ": " + error)
    }
}
