/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app

internal object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit

    @JvmField
    val INSTANCE = EmptyAction()
}
