/*
 * Splash footer that fades in its header, title, subtitle and action views together and tracks in
 * appearanceInProgress whether that fade is still running.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import ro.fenbeto.pay.R

public class SplashBottomView : BindingView<ViewSplashBottomBinding> {

  public constructor(context: Context) : super(context)

  public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  override val layoutRes: Int
    get() = R.layout.view_splash_bottom

  /**
   * animateAppearance sets this to true, and the shared animation's end callback sets it back to
   * false.
   */
  public var appearanceInProgress: Boolean = false

  public fun animateAppearance() {
    appearanceInProgress = true
    // A fresh Animation is loaded on each call and shared by all four views, so they fade in step.
    val fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_slower)
    viewBinding.headerView.apply {
      startAnimation(fadeAnimation)
    }
    viewBinding.titleView.apply {
      startAnimation(fadeAnimation)
    }
    viewBinding.subtitleView.apply {
      startAnimation(fadeAnimation)
    }
    viewBinding.actionView.apply {
      startAnimation(fadeAnimation)
    }
    // One listener on the shared Animation covers all four views, because each startAnimation call
    // received that same object.
    fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {
      }

      override fun onAnimationEnd(animation: Animation?) {
        appearanceInProgress = false
      }

      override fun onAnimationRepeat(animation: Animation?) {
      }
    })
  }
}
