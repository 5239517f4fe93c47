/*
 * Binds an Int function to a fixed argument as one no-argument call; the companion's String call
 * does nothing.
 */
package o

internal class ReadWriteAction(
    internal val function: (Int) -> Unit,
    internal val argument: Int,
) : () -> Unit {
    override fun invoke() {
        function(argument)
    }

    companion object : (String) -> Unit {
    override fun invoke(p1: String) {}
}
}
