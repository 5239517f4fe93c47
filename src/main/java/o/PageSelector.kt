/*
 * Callback that moves the binding's view pager to the fixed index it was built with.
 */
package o

@Suppress("ClassOrdering")
internal class PageSelector(
    private val binding: RcaOffersPageBinding,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = selectPage()
    fun selectPage() {
        binding.viewPager.setCurrentItem(index)
    }
}
