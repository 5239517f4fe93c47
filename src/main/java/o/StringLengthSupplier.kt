/*
 * Returns the length of the string from the supplier, reading it again on every invocation.
 */
package o

internal class StringLengthSupplier(
    private val text: ValueSupplier<String>
) : () -> Int {
    override fun invoke() = text.get().length
}
