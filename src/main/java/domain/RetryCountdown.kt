/*
 * Turns a countdown to the store's expiry time into a label and a flag: while time remains, a
 * formatted minutes-and-seconds label with false; once it runs out, the retry label with true.
 */
package domain

import java.util.Date
import java.util.concurrent.TimeUnit
import ro.fenbeto.pay.R

class RetryCountdown @Injectable constructor(
    private val timer: Timer,
    private val store: Store,
) : Producer<Pair<String, Boolean>>() {
    override fun produce(): Source<Pair<String, Boolean>> = timer.remaining(
        store.expiryMillis() - Date().time
    ).map {
        when (it > 0) {
            // Minutes leave out whole hours, e.g. 3,725,000 ms gives 62 − 60 = 2 minutes and 3725
            // % 60 = 5 seconds.
            true -> Pair(
                String.format(
                    getString(R.string.sca_unidentified_user_retry_hide_button),
                    TimeUnit.MILLISECONDS.toMinutes(it) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(it)
                    ),
                    (it / 1000) % 60
                ),
                false
            )
            false -> Pair(
                getString(R.string.sca_unidentified_user_retry_show_button),
                true
            )
        }
    }
}
