/*
 * Rounds a nanosecond count half away from zero at microsecond, millisecond or second scale, and
 * sends messages to a shared logger at fine level.
 */
package o

fun formatDuration(nanos: Long): String {
    // Each threshold sits at 999.5 units, so a value that would round to 1000 moves up one scale.
    // For example, 999_499 gives (999499+500)/1000 = 999, but 999_500 gives
    // (999500+500000)/1000000 = 1.
    val duration = when {
        // t <= -999.5ms
        nanos <= -999500000L -> "${(nanos - 500000000L) / 1000000000L}"
        // -999.5ms < t <= -999.5us
        nanos <= -999500L -> "${(nanos - 500000L) / 1000000L}"
        // -999.5us < t <= 0
        nanos <= 0L -> "${(nanos - 500L) / 1000L}"
        // 0 < t < 999.5us
        nanos < 999500L -> "${(nanos + 500L) / 1000L}"
        // 999.5us <= t < 999.5ms
        nanos < 999500000L -> "${(nanos + 500000L) / 1000000L}"
        // 999.5ms <= t
        else -> "${(nanos + 500000000L) / 1000000000L}"
    }
    return String.format("", duration)
}

fun log(constants: LivenessConstants, fragment: LivenessIntroFragment, message: String) {
    logInternal(constants = constants, fragment = fragment, message)
}

private fun logInternal(constants: LivenessConstants, fragment: LivenessIntroFragment, message: String) {
    // The log line joins fragment.invoke(), the message and constants.read().
    LivenessConfirmationPresenter_Factory.instance.logger().fine(
        "${fragment.invoke()} ${String.format("", message)}: ${constants.read()}"
    )
}
