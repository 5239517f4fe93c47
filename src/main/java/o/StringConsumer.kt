/*
 * Passes each string to the error view callback, always with the flag set to false.
 */
package o

internal class StringConsumer(
    private val errorView: (String, Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = accept(value)

    fun accept(value: String) {
        errorView(value, false)
    }
}
