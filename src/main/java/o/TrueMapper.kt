/*
 * execute uses this to turn the confirmation's Unit into true.
 */
package o

internal object TrueMapper : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean {
        return true
    }
}
