/*
 * Supplies a pager with one card image view per item, loading each view from that item's image URL
 * and adding it to the pager's container.
 */
package o

import android.view.View
import android.view.ViewGroup

public class CardImagePagerAdapter : BasePagerAdapter<CardImage>() {

    public override fun instantiateItem(container: ViewGroup, position: Int): Any {
        super.instantiateItem(container, position)
        val imageView = CardImageView(container.context).apply {
            setCardImageUrl(items()[position].imageUrl())
        }
        container.addView(imageView)
        return imageView
    }

    public override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the view returned by instantiateItem, so this cast holds and undoes that
        // method's addView.
        container.removeView(`object` as View)
    }
}
