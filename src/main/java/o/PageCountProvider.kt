/*
 * Supplies the page count as a no-argument Int function.
 */
package o

internal class PageCountProvider(
    private val pages: List<ScreenPage>
) : Function0<Int> {

    override operator fun invoke() = pages.size
}
