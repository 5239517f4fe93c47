/*
 * Combines two callbacks into one Function0 that always runs first, then second.
 */
package o

internal class WriteRead(
    private val first: Function0<Unit>,
    private val second: Function0<Unit>
) : Function0<Unit> {

    override fun invoke() {
        invokeBoth()
    }

    fun invokeBoth() {
        first()
        second()
    }

}
