/*
 * Wraps a host so every invoke call returns its viewModels() result.
 */
package o

internal class ActivityViewModelLambda(private val owner: ViewModelHost) : Function0<Any?> {

    override operator fun invoke(): Any? =
        owner.viewModels()
}
