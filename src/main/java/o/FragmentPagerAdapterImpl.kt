/*
 * Pager adapter that makes one page fragment for each list entry, by position, and returns the
 * list size from invoke().
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentPagerAdapterImpl(
    fragmentManager: FragmentManager,
    private val fragmentItems: List<FragmentItem>
) : FragmentStatePagerAdapterBase(
    fragmentManager
) {
    override fun getItem(position: Int): Fragment {
        val fragmentItem = fragmentItems[position]
        return ItemFragments.create(ItemFragments.PAGE, fragmentItem) as Fragment
    }

    override operator fun invoke(): Int = fragmentItems.size
}
