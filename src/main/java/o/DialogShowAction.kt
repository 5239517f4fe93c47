/*
 * When invoked, builds a component from the shared factory and the given Android context, then
 * hands that component to ComponentRunner.
 */
package o

import android.content.Context

class DialogShowAction(private val context: Context) : () -> Unit {

    override fun invoke() = show()

    fun show() {
        // The factory object is passed both inside the argument array and, through its identity
        // hash, as create's final parameter.
        ContextComponent.FACTORY.let {
            // The runner's last argument is the current time truncated to Int, so it differs
            // between calls.
            ComponentRunner.write(
                arrayOf<Any?>(
                    (ContextComponent.Factory.create(
                        arrayOf<Any?>(it, context),
                        457363630,
                        -457363630,
                        System.identityHashCode(it),
                    ) as ContextComponent).component(),
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt(),
            )
        }
    }
}
