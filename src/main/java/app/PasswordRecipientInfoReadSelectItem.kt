/*
 * On each call, sends Reset to the info's action handler, passes i to function, then sends
 * ItemSelected(i), always in that order.
 */
package app

internal class PasswordRecipientInfoReadSelectItem(
    private val info: PasswordRecipientInfo,
    private val function: (Int) -> Unit,
    private val i: Int
) : Function0<Unit> {
    override fun invoke() {
        selectItem()
    }
    fun selectItem() {
        info.actionHandler().invoke(PKIPublicationInfo.Action.Reset)
        function(i)
        info.actionHandler().invoke(PKIPublicationInfo.Action.ItemSelected(i))
    }
}
