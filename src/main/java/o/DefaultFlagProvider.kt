/*
 * Every invocation calls ValueHolder(false), so callers get a false-valued holder.
 */
package o

internal object DefaultFlagProvider : () -> ValueHolder<Boolean> {
    override fun invoke(): ValueHolder<Boolean> =
        ValueHolder(false)
}
