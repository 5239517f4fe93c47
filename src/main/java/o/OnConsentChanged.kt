/*
 * Sends each new consent flag to the screen's event handler as a ConsentChanged event.
 */
package o

internal class OnConsentChanged(private val mac: AdditionalUserDataScreen) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val event = mac.eventHandler()
        val dialog = UserDataContract.Event.ConsentChanged(p1)
        event.invoke(dialog)
    }
}
