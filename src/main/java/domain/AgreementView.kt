/*
 * Wraps a header and a content container from the view_agreement layout. A tap on the header
 * toggles the expanded state and reports it to an optional expansion listener. setContent swaps in
 * an AgreementTasksView, copies its accepted flag into the binding and passes it on to an optional
 * agreement listener. Each listener has a single slot, so setting one again replaces the previous
 * one.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class AgreementView : BaseBindingView<ViewAgreementBinding> {

    private var expansionListener: ((Boolean) -> Unit)? = null
    private var agreementChangedListener: ((Boolean) -> Unit)? = null
    private var agreementTasks: AgreementTasksView<out BaseBinding>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns the layout resource id that goes with this view's binding type.
     */
    override fun count(): Int = R.layout.view_agreement

    override fun initView() {
        super.initView()

        val binding = getBinding()
        // The view starts expandable, so header taps toggle it until setExpandable(false) is
        // called.
        binding.setExpandable(true)
        binding.header.setOnClickListener { view ->
            ClickCallback.onClickEnter(view)
            try {
                toggleAgreement(binding)
            } finally {
                ClickCallback.onClickExit()
            }
        }
    }

    // Flips the expanded state when the agreement is expandable, then reports the current state.
    private fun toggleAgreement(binding: ViewAgreementBinding) {
        if (binding.getExpandable()) {
            binding.setExpanded(!binding.getExpanded())
        }
        expansionListener?.invoke(binding.getExpanded())
    }

    fun setContent(tasks: AgreementTasksView<out BaseBinding>) {
        agreementTasks = tasks

        // Clearing first keeps only one task view in the container when setContent is called
        // again.
        getBinding().contentContainer.removeAllViews()
        getBinding().contentContainer.addView(tasks)

        // The accepted state is written to the binding before the outer listener sees it.
        tasks.setOnAgreementChangedListener { accepted ->
            getBinding().setAccepted(accepted)
            agreementChangedListener?.invoke(accepted)
        }
    }

    fun setOnExpansionListener(listener: (Boolean) -> Unit) {
        expansionListener = listener
    }

    fun setOnAgreementChangedListener(listener: (Boolean) -> Unit) {
        agreementChangedListener = listener
    }
}
