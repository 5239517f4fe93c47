/*
 * Exposes the pager state's current page as a no-argument function, read fresh on each call.
 */
package o

    internal class SelfieCountProvider(
        private val observer: SelfiePagerState
    ) : () -> Int {

        override fun invoke(): Int = currentPage()

        fun currentPage(): Int = observer.currentPage
    }
