package o

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pads the pager so that a page of [itemWidth] sits in its centre and scales pages
 * down towards 75% of their size the further they are from that centre.
 */
class RemainingApplicantTask(private val itemWidth: Float) : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pagerWidth = (view.parent as ViewPager).width.toFloat()
        // With a pager of 1080 and an item of 720, each side gets 180.
        val padding = (pagerWidth / 2f - itemWidth / 2f).toInt()
        (view.parent as ViewPager).setPadding(padding, 0, padding, 0)
        // This is measured in page widths. A pager of 1080 and a page of 720 give 0.75.
        val center = pagerWidth / view.width / 2f
        val shifted = position + 0.5f
        // The scale is 0.75 at position center-1, rises to 1.0 at center-0.5 and falls back to
        // 0.75 at center. Outside that range it stays at 0.75.
        val scale = if (!(shifted < center - 0.5f)) {
            if (position > center) {
                0.75f
            } else {
                (if (shifted < center) (1f + position - center) / 0.5f else (center - position) / 0.5f) * 0.25f + 0.75f
            }
        } else {
            0.75f
        }
        view.scaleX = scale
        view.scaleY = scale
    }

    companion object
}
