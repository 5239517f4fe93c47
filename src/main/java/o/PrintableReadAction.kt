/*
 * Runs, through ActionGate.proceed, a callback that looks up the ScreenActions handler for the
 * printable screen and sends it the group section event.
 */
package o

internal class PrintableReadAction(
    val module: ActionGate,
    val printable: ChooseIdScreen
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {
        val callback: () -> Unit = {
            val screen = this.printable
            (ScreenActions.callbackFor(
                arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)
            ) as (Any?) -> Any?)
                .invoke(DocumentEvent.Group.GROUP.section.event)
        }
        this.module.proceed(callback)
    }
}
