/*
 * Hands out a new throttler with its own timestamp on each call.
 */
package ui

object EventThrottlers {

    @JvmStatic
    fun create(parcelizer: EventThrottler.Companion): EventThrottler {
        return EventThrottlerImpl()
    }
}
