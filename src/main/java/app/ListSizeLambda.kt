/*
 * Supplies the config option list's current size each time it is invoked.
 */
package app

internal class ListSizeLambda(private val modulesEsr: List<ConfigOption>) :
    () -> Int {
    override fun invoke(): Int {
        return modulesEsr.size
    }
}
