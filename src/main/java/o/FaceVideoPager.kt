/*
 * A PagerView that keeps touch gestures away from its parent views and shifts its horizontal
 * padding so the first and last pages sit offset from opposite edges. setOffsetPadding resolves
 * two dimension resources, applies them once, and then registers a listener that re-applies them
 * on page selection, mirrored on the last page.
 */
package o

import app.PagerView
import shared.PageSelectionTrace as PageSelectionGuard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class FaceVideoPager : PagerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Requested on every intercept check, so ancestor containers cannot take over a swipe.
        this.parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(event)
    }

    fun setOffsetPadding(offsetStart: Int, offsetEnd: Int) {
        // Both arguments are dimension resource IDs, and left comes from offsetEnd: end 16px and
        // start 48px give left 16, right 48.
        val left = resources.getDimension(offsetEnd).toInt()
        val right = resources.getDimension(offsetStart).toInt()
        setPadding(left, 0, right, 0)
        addPageChangeListener(object : PagerView.PageChangeListener {
            override fun onPageSelected(aPosition: Int) {
               // The guard is always left again, also when the body throws
               PageSelectionGuard.enter()
               try {
                   if( aPosition == 0 )
                   {
                       setPadding(left, 0, right, 0)
                   } else
                   {
                       val pageAdapter = currentAdapter()
                       // Middle pages keep whatever padding was set last, and a null adapter
                       // leaves the padding unchanged.
                       if( pageAdapter != null && aPosition == pageAdapter.pageCount() - 1 )
                       {
                           setPadding(right, 0, left, 0)
                       }
                   }
               } finally {
                   PageSelectionGuard.exit()
               }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No need
            }

            override fun onPageScrollStateChanged(aState: Int) {
                // No need
            }
        })
    }
}
