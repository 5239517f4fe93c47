/*
 * Shows the stepper's steps as fragment pages in the binding's ViewPager2, next to a steps
 * RecyclerView handed to the base class. setupPages builds a FragmentStepPagerAdapter, stores it
 * through setStepAdapter, then attaches it to the pager with the page limit and start position.
 * setupViewPager turns off swiping and registers a page callback that passes positions to the
 * optional step listener.
 */
package domain

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Horizontal stepper that shows its steps as fragments in a [ViewPager2]
 * with swipe input disabled.
 *
 * @see BaseStepperView Base class
 * @see StepPagerAdapter Adapter holding the step pages
 */

class HorizontalStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseStepperView<ViewHorizontalStepper2Binding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Set only through setStepAdapter; as a lateinit, reading it through getStepAdapter before
     * setupPages throws.
     */
    protected lateinit var pagesAdapter: StepPagerAdapter<Fragment>

    private var onStepChangeListener: ((position: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return ro.fenbeto.pay.R.layout.view_horizontal_stepper_2
    }

    override fun getStepAdapter(): StepPagerAdapter<Fragment> {
        return pagesAdapter
    }

    override fun getCurrentStep(): Int {
        return getBinding().viewpagerSteps.write()
    }

    /**
     * The one-argument setCurrentItem animates the move to the new page.
     */
    override fun setCurrentStep(position: Int) {
        getBinding().let { binding ->
            binding.viewpagerSteps.setCurrentItem(position)
        }
    }

    override fun getStepsRecyclerView(): RecyclerView {
        return getBinding().recyclerSteps
    }

    override fun setupPages(fragments: List<Fragment>, initialPosition: Int, activity: FragmentActivity, pageLimit: Int) {
        setStepAdapter(FragmentStepPagerAdapter(activity, fragments))

        // The cast below holds because the adapter stored on the line above is a
        // FragmentStepPagerAdapter.
        val fragmentAdapter = getStepAdapter()
        getBinding().apply {
            viewpagerSteps.let { viewpagerSteps ->
                viewpagerSteps.adapter = fragmentAdapter as FragmentStepPagerAdapter
                // ViewPager2 keeps this many pages alive on each side of the current one.
                viewpagerSteps.offscreenPageLimit = pageLimit
                // Passing false jumps straight to initialPosition with no scroll animation.
                viewpagerSteps.setCurrentItem(initialPosition, false)
            }
        }
    }

    override fun setupViewPager() {
        getBinding().apply {
            // With swipes ignored, pages change only through setCurrentStep.
            viewpagerSteps.isUserInputEnabled = false
            // Forwards page changes to the step listener
            viewpagerSteps.ActivityViewModelLazyKt(object : ViewPager2.OnPageChangeCallback() {
                override fun read(position: Int) {
                    super.read(position)
                    onStepChangeListener?.invoke(position) // Notify listener with the page position
                }
            })
        }
    }

    override fun setStepAdapter(adapter: StepPagerAdapter<Fragment>) {
        this.pagesAdapter = adapter
    }

    /**
     * Passing null clears the listener, and then nothing is invoked.
     */
    fun setOnStepChangeListener(listener: ((position: Int) -> Unit)?) {
        onStepChangeListener = listener
        // Notifies the new listener right away
        listener?.invoke(
            BaseStepperView.dispatch(arrayOf<Any>(this), 982095182, -982095182, System.identityHashCode(this)) as Int
        )
    }
}
