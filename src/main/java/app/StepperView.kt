/*
 * An abstract base view pairs a step pager, driven by subclasses through the abstract hooks, with
 * a horizontal RecyclerView of step indicators. setupViews must run before setSteps, next or
 * previous, because it creates the indicator adapter those methods use. setSteps marks indicators
 * done up to startIndex, then hands the fragments to applySteps. next and previous move the
 * selection by one within taskConfig's step count and mark the indicator entered or left as done
 * or not done.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class StepperView<T : StepModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : StepContainerView<T>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned only in setupRecyclerView; any use before setupViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterRef: StepIndicatorAdapter
    internal abstract fun setupViewPager()
    protected abstract fun selectIndex(index: Int)

    protected abstract fun currentIndex(): Int

    protected abstract fun taskConfig(): DocumentUploadTaskConfig<Fragment>

    protected abstract fun applyConfig(config: DocumentUploadTaskConfig<Fragment>)

    protected abstract fun applySteps(fragments: List<Fragment>, startIndex: Int, lifecycleOwner: FragmentActivity, limit: Int)

    protected abstract fun recyclerView(): RecyclerView

    open override fun setupViews() {
        super.setupViews()
        setupViewPager()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapterRef = StepIndicatorAdapter()
        recyclerView().adapter = adapterRef
        recyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun attachItem(index: Int) {
        // An index with no task in the adapter is ignored, so the indicator stays unchanged.
        val task = adapterRef.taskAt(index) ?: return
        task.markDone(true)
        adapterRef.updateTask(task)
        recyclerView().ActivityViewModelLazyKtviewModelsfactoryPromise2(index)
    }

    private fun releaseItem(index: Int) {
        val task = adapterRef.taskAt(index) ?: return
        task.markDone(false)
        adapterRef.updateTask(task)
        recyclerView().ActivityViewModelLazyKtviewModelsfactoryPromise2(index)
    }

    fun setSteps(steps: List<Fragment>, lifecycleOwner: FragmentActivity, startIndex: Int = 0, limit: Int = 1) {
        prepareTasks(steps, startIndex)
        applySteps(steps, startIndex, lifecycleOwner, limit)
    }

    // Steps up to and including the start index are shown as done.
    private fun prepareTasks(steps: List<Fragment>, startIndex: Int) {
        // Example: three steps with startIndex 1 give done flags true, true, false.
        adapterRef.submitTasks(
            steps.mapIndexed { index, fragment -> StepItem(index <= startIndex, fragment) },
            true
        )
    }

    fun attachFragment(index: Int, fragment: Fragment) {
        taskConfig().putStep(index, fragment)
    }

    fun next() {
        // With 4 steps, next at index 3 does nothing. currentIndex is read again after
        // selectIndex, so the newly selected step is the one marked done.
        if (currentIndex() < taskConfig().stepCount() - 1) {
            selectIndex(currentIndex() + 1)
            attachItem(currentIndex())
        }
    }

    fun previous() {
        if (currentIndex() > 0) {
            // The step being left is released before moving back, so index 0 is never released
            // here.
            releaseItem(currentIndex())
            selectIndex(currentIndex() - 1)
        }
    }

    fun currentFragment(): Fragment {
        return taskConfig().stepAt(currentIndex())
    }

    /**
     * Lets callers write stepper() to read the current index.
     */
    operator fun invoke(): Int {
        return currentIndex()
    }
}
