/*
 * Wraps a fixed string and returns it unchanged on every invocation.
 */
package app

internal class PropertyTextProvider(private val value: String) : Function0<String> {
    override fun invoke() = value
}
