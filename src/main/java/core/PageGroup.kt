/*
 * Sealed hierarchy: each page group is either numbered with a count or titled.
 */
package core

sealed class PageGroup {
    class Numbered(
        val count: Int,
        private val pages: List<NumberedItem>
    ) : PageGroup()

    class Titled(
        val title: String,
        val pages: List<TitledItem>
    ) : PageGroup()
}
