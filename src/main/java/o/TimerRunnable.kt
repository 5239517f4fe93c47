package o

import common.ErrorHandler

/**
 * The timer task that the buffer module builds for a screen (a fragment or an activity, through its [Acceptor]): when it
 * runs, it tells its [TimerCallback].
 */
class TimerRunnable(
    private val timerCallback: TimerCallback,
    val errorHandler: ErrorHandler,
    val passphraseProvider: PassphraseProvider,
    val timerStarter: TimerStarter,
    val acceptor: Acceptor,
) : Runnable {

    override fun run() {
        timerCallback.onTimer()
    }

    /** Told when the timer runs out. */
    fun interface TimerCallback {
        fun onTimer()
    }

    /** The screen that the timer belongs to. */
    sealed interface Acceptor
}
