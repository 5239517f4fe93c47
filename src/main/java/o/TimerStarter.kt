package o

import android.os.Handler
import android.os.Looper

/** Starts the timers of the buffer module: it posts a runnable on the main thread after a delay. */
class TimerStarter {
    private val handler = Handler(Looper.getMainLooper())

    fun start(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }
}
