/*
 * Pager adapter that shows each string item in its own ItemPageView and removes that view when the
 * pager destroys the page.
 */
package o

import android.view.View
import android.view.ViewGroup

class TextPagerAdapter : ListPagerAdapter<String>() {
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val context = viewGroup.context
        val view: BindableView<PageModel> = ItemPageView(context)
        view.state().update(PageContent.Companion.create(items()[position]))
        viewGroup.addView(view as View)
        // super receives the new page view as its container argument.
        return super.instantiateItem(view as ViewGroup, position)
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, `object`: Any) {
        viewGroup.removeView(`object` as View)
    }

    fun indexOfItem(item: String): Int? {
        // indexOf gives -1, not null, for an absent item.
        return items().indexOf(item)
    }
}
