package core

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import java.lang.ref.WeakReference
import o.SystemIdInfoDao
import o.cancelWorkById
import o.component23
import o.getWorkInfoPojosLiveData
import o.lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
import o.onRetainCustomNonConfigurationInstance
import ro.fenbeto.pay.R

public abstract class AppBarNavigationListener(private val context: Context,
    private val provider: component23
) :
    lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl.RemoteActionCompatParcelizer {

    private val callbackRef: WeakReference<cancelWorkById>? =
        provider.ActivityViewModelLazyKt()?.let { WeakReference(it) }

    private var arrowDrawable: onRetainCustomNonConfigurationInstance? = null

    private var animator: ValueAnimator? = null

    override fun bVv_(
        impl: lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
        dao: SystemIdInfoDao,
        bundle: Bundle?
    ) {
        if (dao is getWorkInfoPojosLiveData) return

        val callback = callbackRef?.get()
        if (callbackRef != null && callback == null) {
            // The referenced object has been collected, so this listener removes itself.
            impl.write(this)
            return
        }

        val label: CharSequence? = dao.alx_(context, bundle)
        label?.let(::setTitle)

        val showAsDrawerIndicator = provider.ActivityViewModelLazyKt(dao)

        // The code below ends up performing 1 of 3 possible transitions based on the
        // variables callback == null and showAsDrawerIndicator.
        //
        // callback == null -> showAsDrawerIndicator is true  -> no navigation icon
        // callback != null -> showAsDrawerIndicator is true  -> config DRAWER
        // showAsDrawerIndicator is false                     -> config BACK ARROW

        if (callback == null && showAsDrawerIndicator) {
            // Clear the navigation icon and its description
            setActionBarDescription(null, 0)
        } else {
            // Update the navigation icon based on the provided values
            updateNavigationIcon(callback != null && showAsDrawerIndicator)
        }
    }

    private fun updateNavigationIcon(showAsDrawerIndicator: Boolean) {
        val arrowDrawable: onRetainCustomNonConfigurationInstance
        var hasAnimation = false
        val existingDrawable = this.arrowDrawable
        if (existingDrawable != null) {
            arrowDrawable = existingDrawable
            hasAnimation = true
        } else {
            arrowDrawable = onRetainCustomNonConfigurationInstance(context)
            this.arrowDrawable = arrowDrawable
        }

        setActionBarDescription(arrowDrawable,
            if (showAsDrawerIndicator) { R.string.nav_app_bar_open_drawer_description
            } else { R.string.nav_app_bar_navigate_up_description })

        val endValue = if (showAsDrawerIndicator) 0f else 1f
        if (hasAnimation) {
            val startValue = arrowDrawable.IconCompatParcelizer()
            // An existing drawable is animated to the value
            animator?.cancel()
			animator = ObjectAnimator.ofFloat(arrowDrawable, "progress", startValue, endValue).apply { start() }
        } else {
            // A newly created drawable is set straight to the end value
            arrowDrawable.setProgress(endValue)
        }
    }

    /**
     * Called when the navigation icon needs to be updated with the [Drawable] and the
     * content description resource; `null` and `0` clear them.
     */
    protected abstract fun setActionBarDescription(drawable: Drawable?, contentDescRes: Int)

    /**
     * Called when the title needs to be updated with the destination's label.
     */
    protected abstract fun setTitle(title: CharSequence)
}
