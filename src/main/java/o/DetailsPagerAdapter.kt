/*
 * Supplies a pager with one details page view per item, filled with that item's data, and removes
 * the view when the pager discards the page.
 */
package o

import android.view.View
import android.view.ViewGroup

public class DetailsPagerAdapter : BasePagerAdapter<DetailsPage>() {

    public override fun instantiateItem(container: ViewGroup, position: Int): Any {
        super.instantiateItem(container, position)
        val rateView = DetailsPageView(container.context).apply {
            setData(items()[position])
        }
        container.addView(rateView)
        return rateView
    }

    public override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
