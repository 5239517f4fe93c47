package app

import java.util.concurrent.Executor

/** Runs each task at once on the calling thread (the future's listener runs where the future completes). */
object CallerThreadExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
