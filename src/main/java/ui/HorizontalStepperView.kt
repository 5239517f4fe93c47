/*
 * Shows a horizontal, step-by-step flow whose pages are fragments in a step pager that the user
 * cannot swipe. setupPages must run first: it creates the fragment adapter, loads the pages into
 * it and selects the starting page. The current step is read from and written to the pager's
 * selected page, so the base stepper and the pager always agree on the position. A single
 * step-change callback can be registered; it runs on each page selection and once immediately when
 * it is registered.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

class HorizontalStepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : BaseStepperView<HorizontalStepperBinding>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only through setPagesAdapter. Reading it through getPagesAdapter before setupPages
     * has run throws an uninitialized-property exception.
     */
    protected lateinit var stepsAdapter: StepPagesAdapter<Fragment>

    override fun getPagesAdapter(): StepPagesAdapter<Fragment> {
        return stepsAdapter
    }

    override fun getCurrentStep(): Int {
        return getBinding().viewPager.getSelectedPage()
    }

    override fun setCurrentStep(index: Int) {
        getBinding().viewPager.setCurrentItem(index)
    }

    override fun getStepsRecyclerView(): RecyclerView {
        return getBinding().stepsRecyclerView
    }

    override fun getLayoutId(): Int = ro.fenbeto.pay.R.layout.view_horizontal_stepper

    override fun setupViewPager() {
        // Swiping is turned off, so steps change only through setCurrentStep.
        getBinding().viewPager.setMIsScrollable(false)
    }

    override fun setPagesAdapter(pages: StepPagesAdapter<Fragment>) {
        this.stepsAdapter = pages
    }

    override fun setupPages(pages: List<Fragment>, selectedPosition: Int, activity: FragmentActivity, offscreenPageLimit: Int) {
        val fm = activity.supportFragmentManager
        // The adapter is built on the activity's support fragment manager, so the page fragments
        // belong to that activity.
        setPagesAdapter(FragmentStepsPagerAdapter(fm))
        // The cast always succeeds, because the line above has just stored a
        // FragmentStepsPagerAdapter.
        getBinding().viewPager.setAdapter(getPagesAdapter() as FragmentStepsPagerAdapter)
        // Sets how many neighbouring pages are kept alive; this is applied before the items are
        // loaded.
        getBinding().viewPager.setOffscreenPageLimit(offscreenPageLimit)
        (getBinding().viewPager.getPagerAdapter() as FragmentStepsPagerAdapter).setItems(pages)
        (getBinding().viewPager.getPagerAdapter() as FragmentStepsPagerAdapter).notifyItemsChanged()
        // Selection comes last, so selectedPosition points into pages that are already loaded.
        getBinding().viewPager.setCurrentItem(selectedPosition)
    }

    fun setOnStepChangeListener(function: (Int) -> Unit) {
        // Earlier listeners are removed, so calling this again replaces the callback instead of
        // adding a second one.
        getBinding().viewPager.clearOnPageChangeListeners()
        getBinding().viewPager.addOnPageChangeListener(object : StepsViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // interaction tracking around the callback
                UserActionTracker.onPageSelectedEnter()
                try {
                    // Because of try/finally, the tracker's exit call runs even when the callback
                    // throws.
                    function(position)
                } finally {
                    UserActionTracker.onPageSelectedExit()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // invoke once with the value returned by the base class dispatcher
        function(BaseStepperView.dispatch(arrayOf<Any>(this), 982095182, -982095182, System.identityHashCode(this)) as Int)
    }

}
