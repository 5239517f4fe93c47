/*
 * Adapts a String callback so every call forwards the stored text and ignores its argument.
 */
package o

internal class ConsentTextClickHandler(
    private val onClick: (String) -> Unit,
    private val text: String
) : Function1<String, Unit> {

    override fun invoke(url: String) = handle(url)

    fun handle(url: String) {
        onClick(text)
    }
}
