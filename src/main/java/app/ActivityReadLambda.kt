/*
 * Starts a module read whose completion is reported to the builder's handler.
 */
package app

internal class ActivityReadLambda(private val module: KeyModule, private val builder: SSHBuilder) : () -> Unit {
    override operator fun invoke() = read()

    fun read() {
        module.read(SSHBuilderCompleteAction(builder))
    }
}
