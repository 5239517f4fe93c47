/*
 * Animates a ViewPager of payment cards by serving as both its page transformer and its
 * page-change listener. transformPage scales and shifts each page, and can also raise it and
 * resize an expandable child view. The scroll callbacks drive a parallax offset on a background
 * image and a shrink-and-regrow effect on a floating button and caption. onPageScrolled records
 * the scroll direction in shared state that the vertical transformation later reads. Instances are
 * configured only through the nested Builder.
 */
package ro.fenbeto.commons.ui.animation

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import o.Dispatcher
import app.Interpolation
import o.PageLock
import o.PagerItems
import o.PaymentContainer
import o.ScrollDirection
import ro.fenbeto.pay.R

internal class PaymentCardPageAnimator private constructor(
  mPagerAdapter: PagerItems<*>,
  shouldScaleNeighbours: Boolean = true
) : ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

  private val mPagerAdapter: PagerItems<*> = mPagerAdapter
  /**
   * Set only by the Builder; when false, transformPage skips the vertical shift and the
   * expandable-view resizing.
   */
  private var shouldApplyVerticalTranslation = false
  /**
   * Zero means the height has not been captured yet, so collapse and expand both compute a height
   * of 0 until a settled page is transformed.
   */
  private var expandableViewInitialHeight = 0
  private var mCurrentPosition = 0
  private var mScrollState = 0
  private var mLastXTranslation = 0f
  private var mParallaxPosition = 0
  private var mParallaxDepthValue = 0.0
  private var mExpandableViewId: Int? = null
  private var mHasViewPagerDynamicHeight = true
  private var shouldScaleNeighbours = true
  private var startOffset = 0f
  private var scrollStatus: ScrollDirection = ScrollDirection.IDLE
  private var scrollPosition = 0f

  init {
    this.shouldScaleNeighbours = shouldScaleNeighbours
  }

  override fun transformPage(page: View, position: Float) {
    var scaleFactor = 1f

    if (shouldScaleNeighbours) {
      // Pages within half a page of centre keep full size. Past that, scale falls linearly, e.g.
      // position -0.8 gives 1 + (0.5 - 0.8) = 0.7 before interpolation against MIN_SCALE_ZOOM.
      if (position < -START_SCALE_POINT) {
        scaleFactor = 1 + (kotlin.math.abs(START_SCALE_POINT) + position)
      } else if (position > START_SCALE_POINT) {
        scaleFactor = 1 + (kotlin.math.abs(START_SCALE_POINT) - position)
      }

      scaleFactor = Interpolation.interpolate(MIN_SCALE_ZOOM, scaleFactor)
    }
    page.scaleX = scaleFactor
    page.scaleY = scaleFactor

    val width = page.width
    val height = page.height

    // Scaling shrinks a page around its centre, so each neighbour is shifted back toward the
    // current page by half the lost width. For scale 0.8 and width 400 the shift is 40, positive
    // for pages on the left and negative for pages on the right.
    val horizontalTransition = (1 - scaleFactor) * width / 2

    if (position < 0) {
      page.translationX = horizontalTransition
    } else {
      page.translationX = -horizontalTransition
    }

    if (mHasViewPagerDynamicHeight) {
      // Scale 0.8 and height 520 give a lift of 40 pixels.
      val vertMargin = (1 - scaleFactor) * height / 2.6f
      page.translationY = -vertMargin
    }

    if (shouldApplyVerticalTranslation) applyVerticalTransformation(page, position)
  }

  private fun applyVerticalTransformation(page: View, position: Float) {
    // Only a page that is exactly centred and tagged 0 counts as settled. It resets the direction
    // to IDLE and records the expandable view's layout height once, because later frames change
    // that height.
    if (position == 0f && 0 == page.tag) {
      scrollStatus = ScrollDirection.IDLE
      mExpandableViewId?.run {
        val expandableLayout = page.findViewById<View>(this)
        if (expandableLayout != null) {
          if (expandableViewInitialHeight == 0) {
            expandableViewInitialHeight = expandableLayout.layoutParams.height
          }
        }
      }
    } else {
      // Share of the maximum vertical shift, depending on how far the page is from the start offset
      var proportionateTranslation = 0f
      // With startOffset 0, position -0.3 gives |-1 + 0.3| = 0.7 and position 0.4 gives 0.6, so
      // the shift is 21 or 18 pixels. Outside startOffset ± 1 the shift is 0.
      if (position > startOffset - 1 && position < startOffset) {
        proportionateTranslation = abs(startOffset - 1 - position)
      } else if (position >= startOffset && position <= startOffset + 1) {
        proportionateTranslation = startOffset + 1 - position
      }
      page.translationY = proportionateTranslation * MAX_TRANSLATION
      mExpandableViewId?.run {
        val expandableLayout = page.findViewById<View>(this)
        expandOrCollapse(
          expandableLayout,
          Dispatcher.dispatch(
            arrayOf<Any>(position), -1459316042, 1459316043, System.currentTimeMillis().toInt()
          ) as Float
        )
      }
    }
  }

  private fun expandOrCollapse(expandableView: View, weightedScrollFactor: Float) {
    // When idle, the view is either fully expanded or fully collapsed. During a scroll, the scroll
    // direction decides which side of startOffset collapses and which expands. With startOffset 0
    // and RIGHT, -0.25 collapses by 0.25 and 0.25 expands to 0.75.
    if (scrollStatus == ScrollDirection.IDLE) {
      if (weightedScrollFactor > 0f && weightedScrollFactor < 1f) {
        expand(expandableView, 1f)
      } else collapse(expandableView, 1f)
    } else if (scrollStatus == ScrollDirection.RIGHT) {
      if (weightedScrollFactor >= startOffset - 1 && weightedScrollFactor < startOffset) {
        collapse(expandableView, startOffset - weightedScrollFactor)
      } else if (weightedScrollFactor >= startOffset && weightedScrollFactor < startOffset + 1) {
        expand(expandableView, startOffset + 1 - weightedScrollFactor)
      } else collapse(expandableView, 1f)
    } else if (scrollStatus == ScrollDirection.LEFT) {
      if (weightedScrollFactor > startOffset && weightedScrollFactor <= startOffset + 1) {
        collapse(expandableView, weightedScrollFactor - startOffset)
      } else if (weightedScrollFactor > startOffset - 1 && weightedScrollFactor <= startOffset) {
        expand(
          expandableView, 1f - (startOffset - weightedScrollFactor)
        )
      } else collapse(expandableView, 1f)
    }
  }

  private fun collapse(expandableView: View, weightedScrollFactor: Float) {
    // A factor of 1 gives height 0 and alpha 0; a factor of 0.25 keeps three quarters of the
    // captured height.
    expandableView.layoutParams.height =
      (expandableViewInitialHeight - expandableViewInitialHeight * weightedScrollFactor).toInt()
    expandableView.alpha = 1 - weightedScrollFactor
    expandableView.requestLayout()
  }

  private fun expand(expandableView: View, weightedScrollFactor: Float) {
    expandableView.layoutParams.height =
      (expandableViewInitialHeight * weightedScrollFactor).toInt()
    expandableView.alpha = weightedScrollFactor
    // Made visible because expand may follow a state in which the view was hidden.
    expandableView.visibility = View.VISIBLE
    expandableView.requestLayout()
  }

  private fun doParallaxEffect(position: Int, positionOffset: Float) {
    // No parallax runs until mImageBackground has been assigned.
    if (::mImageBackground.isInitialized) {
      val weightedScrollFactor = Dispatcher.dispatch(
        arrayOf<Any>(positionOffset), -1459316042, 1459316043, System.currentTimeMillis().toInt()
      ) as Float
      // While a scroll is in progress, the translation is computed from mLastXTranslation without
      // being stored, so each frame starts from the same baseline.
      if (positionOffset > 0) {
        if (mParallaxPosition <= position) {
          mImageBackground.translationX = Dispatcher.dispatch(
            arrayOf<Any>(mLastXTranslation - weightedScrollFactor * mParallaxDepthValue.toFloat()),
            -1459316042, 1459316043, System.currentTimeMillis().toInt()
          ) as Float
        } else if (mParallaxPosition > position) {
          mImageBackground.translationX = Dispatcher.dispatch(
            arrayOf<Any>(mLastXTranslation + (1.0f - weightedScrollFactor) * mParallaxDepthValue.toFloat()),
            -1459316042, 1459316043, System.currentTimeMillis().toInt()
          ) as Float
        }
      } else if (mScrollState != ViewPager.SCROLL_STATE_DRAGGING) {
        if (mParallaxPosition > 0 && mParallaxPosition < mPagerAdapter.items()
            .size && mParallaxPosition <= position
        ) {
          mImageBackground.translationX = mLastXTranslation - mParallaxDepthValue.toFloat()
        } else if (mParallaxPosition > 0 && mParallaxPosition > position) {
          mImageBackground.translationX = mLastXTranslation + mParallaxDepthValue.toFloat()
        }
        mParallaxPosition = position
        mLastXTranslation = mImageBackground.translationX
      }
    }
  }

  private fun doFloatingButtonAnimation(positionOffset: Float) {
    if (mPaymentContainer != null) {
      // The scale forms a V shape: offset 0.25 gives 0.5, offset 0.5 gives 0, and offset 0.75
      // gives 0.5 again. The button and caption therefore vanish halfway between pages.
      mPaymentContainer!!.floatingButton().scaleX =
        if (positionOffset < .5f) 1 - (2 * positionOffset) else (positionOffset - .5f) * 2
      mPaymentContainer!!.floatingButton().scaleY =
        if (positionOffset < .5f) 1 - (2 * positionOffset) else (positionOffset - .5f) * 2
      mPaymentContainer!!.caption().alpha =
        if (positionOffset < .5f) 1 - (2 * positionOffset) else (positionOffset - .5f) * 2
    }
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    doParallaxEffect(position, positionOffset)
    doFloatingButtonAnimation(positionOffset)

    // The direction is updated only for nonzero offsets, so landing on a whole page keeps the last
    // direction. Moving from 1.2 to 1.3 yields RIGHT.
    if (positionOffset > 0F) {
      if (position + positionOffset > scrollPosition) {
        scrollStatus = ScrollDirection.RIGHT
      } else scrollStatus = ScrollDirection.LEFT
      scrollPosition = position + positionOffset
    }
  }

  override fun onPageSelected(position: Int) {
    // The exit call sits in finally, so the lock is released even if the assignment throws.
    PageLock.enter()
    try {
      mCurrentPosition = position
    } finally {
      PageLock.exit()
    }
  }

  override fun onPageScrollStateChanged(state: Int) {
    mScrollState = state
    if (::mImageBackground.isInitialized && mScrollState == ViewPager.SCROLL_STATE_IDLE) {
      // On idle, the background snaps to an absolute offset, e.g. parallax position 2 and depth 50
      // give -100. This removes drift accumulated from per-frame values.
      mImageBackground.translationX = -mParallaxPosition * mParallaxDepthValue.toFloat()
      mLastXTranslation = mImageBackground.translationX
    }
    if (mPaymentContainer != null) {
      // The button accepts taps only while the pager is idle.
      mPaymentContainer!!.floatingButton().setEnabled(mScrollState == ViewPager.SCROLL_STATE_IDLE)
    }
  }

  private var mPaymentContainer: PaymentContainer? = null

  private lateinit var mImageBackground: ImageView

  fun setHasViewPagerDynamicHeight(hasViewPagerDynamicHeight: Boolean) {
    mHasViewPagerDynamicHeight = hasViewPagerDynamicHeight
  }

  class Builder(startedUpFragment: PagerItems<*>, shouldScaleNeighbours: Boolean = true) {
    /**
     * One animator is created per Builder, and build returns that same instance. Builder calls
     * made after build still change it.
     */
    private val animator: PaymentCardPageAnimator =
      PaymentCardPageAnimator(startedUpFragment, shouldScaleNeighbours)

    fun withVerticalTranslation(): Builder {
      animator.shouldApplyVerticalTranslation = true
      return this
    }

    fun startOffset(startOffset: Float): Builder {
      animator.startOffset = startOffset
      return this
    }

    fun expandableView(startOffset: Int): Builder {
      animator.mExpandableViewId = startOffset
      return this
    }

    fun build(): PaymentCardPageAnimator {
      return animator
    }
  }

  companion object {
    private const val MIN_SCALE_ZOOM = 0.75f
    private const val MAX_TRANSLATION = 30f
    private const val START_SCALE_POINT = 0.5f
  }

}
