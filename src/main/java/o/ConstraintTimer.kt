package o

import android.os.SystemClock

/** A timer that starts at the moment it is created. */
class ConstraintTimer private constructor(private val startedAt: Long) {

    companion object {
        /** Starts a timer at the current elapsed realtime. */
        @JvmStatic
        fun elapsed(): ConstraintTimer = ConstraintTimer(SystemClock.elapsedRealtime())
    }
}
