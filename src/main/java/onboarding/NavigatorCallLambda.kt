/*
 * When invoked, sends the ACTIVITY key to the navigator obtained from pad.
 */
package onboarding

class NavigatorCallLambda(private val pad: TimestampTask) : () -> Unit {
    override fun invoke() {
        send()
    }

    fun send() {
        pad.navigator().invoke(ForeignAddressKeys.ACTIVITY)
    }
}
