/*
 * Forwards a link string to the screen's event handler as an OpenLink event.
 */
package o

internal class NavigateToStringAction(
    private val mac: AdditionalUserDataScreen
) : (String) -> Unit {

    override fun invoke(link: String) {
        mac.eventHandler().invoke(
            UserDataContract.Event.OpenLink(link),
        )
    }

}
