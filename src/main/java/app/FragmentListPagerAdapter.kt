/*
 * Supplies a ViewPager with fragments from a list, plus optional titles. setPages adopts the list
 * by reference, refresh replaces it with a new empty list, and setFragment and addAllFragments
 * change it in place; only setFragment can notify. Because getItemPosition reports every page as
 * changed, each notifyDataSetChangedCompat call makes the pager rebuild all pages.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentListPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm), PagesContainer {

    private var pages: MutableList<Fragment> = ArrayList()
    /**
     * When empty, every page title is blank; otherwise it needs an entry for each page, or
     * getPageTitle throws for the positions it lacks.
     */
    private var titles: List<String> = emptyList()
    override fun getItem(position: Int): Any {
        return getFragment(position)
    }

    override fun setItem(position: Int, item: Any?) {
        // An item that is not a Fragment throws ClassCastException; this path always notifies.
        setFragment(position, item as Fragment, true)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun setPages(pages: MutableList<Fragment>, notifyDataSetChanged: Boolean) {
        this.pages = pages
        if (notifyDataSetChanged) {
            this.notifyDataSetChangedCompat()
        }
    }

    fun addAllFragments(items: Collection<Fragment>) {
        // No notification is sent.
        pages.addAll(items)
    }

    override fun getFragment(position: Int): Fragment {
        return pages[position]
    }

    fun refresh() {
        if (!pages.isEmpty()) {
            // A new list is assigned instead of clearing, so a list passed to setPages stays
            // unchanged; the notification is sent even when there were no pages.
            pages = ArrayList()
        }
        this.notifyDataSetChangedCompat()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (titles.isEmpty()) {
            ""
        } else {
            titles[position]
        }
    }

    fun setFragment(position: Int, fragment: Fragment, notifyDataSetChanged: Boolean) {
        getPages()[position] = fragment
        if (notifyDataSetChanged) {
            this.notifyDataSetChangedCompat()
        }
    }

    override fun getPageCount(): Int {
        return getCount()
    }

    /** -2: every page is always treated as changed. */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    fun setTitles(titles: List<String>) {
        this.titles = titles
    }

    override fun getPages(): MutableList<Fragment> {
        return pages
    }
}
