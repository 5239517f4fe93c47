/*
 * Click handler whose invoke, through read, sends ActionClicked to the host's access handler.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class IconCallback(private val e: ScreenHost) : Function0<kotlin.Unit> {
    override fun invoke() {
        read()
    }

    fun read() {
        e.accessHandler().invoke(ScreenContract.Event.ActionClicked)
    }
}
