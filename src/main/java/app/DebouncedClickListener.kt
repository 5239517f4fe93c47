/*
 * Forwards a click to the subclass's onDebouncedClick only when at least one second has passed
 * since the last forwarded click, with each click bracketed by ClickTracking.enter and exit.
 */
package app

import android.os.SystemClock
import android.view.View
import shared.ClickTracking

abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        ClickTracking.enter(v)
        try {
            if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_INTERVAL_MS) {
                // Clicks that follow the previous one too quickly are ignored.
            } else {
                // The time is stored only for forwarded clicks, so ignored clicks never extend the
                // wait; clicks at t, t+900 and t+1100 ms forward at t and t+1100.
                lastClickTime = SystemClock.elapsedRealtime()
                onDebouncedClick(v)
            }
        } finally {
            // Runs in finally so exit still pairs with enter when onDebouncedClick throws.
            ClickTracking.exit()
        }
    }

    abstract fun onDebouncedClick(v: View)

    companion object {
        private const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
