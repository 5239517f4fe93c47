/*
 * Holds the app's shared thread pools, with one instance created lazily on first access. Disk and
 * serial work each run one task at a time in submission order, network and parallel work each use
 * up to eight threads, and main-thread work is posted to the main looper. Every accessor except
 * mainExecutor is open, so a subclass can return other executors.
 */
package o

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors {

    private val diskExecutor: Executor = Executors.newSingleThreadExecutor()

    open fun diskExecutor(): Executor = diskExecutor

    private val networkExecutor: Executor = Executors.newFixedThreadPool(8)

    open fun networkExecutor(): Executor = networkExecutor

    private val serialExecutor: Executor = Executors.newSingleThreadExecutor()

    open fun serialExecutor(): Executor = serialExecutor

    private val parallelExecutor: Executor = Executors.newFixedThreadPool(8)

    open fun parallelExecutor(): Executor = parallelExecutor

    private class MainThreadExecutor : Executor {

        private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // The command is queued and runs later on the main thread, even when execute is called
            // from the main thread.
            mainThreadHandler.post(command)
        }

    }

    private val mainExecutor: Executor = MainThreadExecutor()

    fun mainExecutor(): Executor = mainExecutor

    companion object {
        /**
         * The default lazy delegate is synchronized, so threads racing on first access get the
         * same instance.
         */
        val instance: AppExecutors by lazy { AppExecutors() }
    }

}
