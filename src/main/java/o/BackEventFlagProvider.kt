/*
 * Each invocation supplies its own ValueHolder, created holding false.
 */
package o

internal object BackEventFlagProvider : () -> ValueHolder<Boolean> {
    override fun invoke(): ValueHolder<Boolean> =
        ValueHolder(false)
}
