package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import ro.fenbeto.pay.R

/**
 * The purpose of this adapter is to list all the [StepModel]-s passed forward.
 * Also forwards step clicks to the item click listener.
 */
class DocumentUploadTaskConfigNFCProcessingOptionCompanion1 :
    BaseItemsAdapter<StepModel, DocumentUploadTaskConfigNFCProcessingOptionCompanion1.StepViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        return createStepViewHolder(parent)
    }

    /**
     * Inflates the stepper item list item layout
     */
    private fun createStepViewHolder(parent: ViewGroup): StepViewHolder {
        val itemView = inflateItemView(
            parent,
            R.layout.view_stepper_item
        )

        /**
         * Compute the width of each item based on the number of items in the list
         */
        itemView.updateLayoutParams {
            // Splits the parent's inner width evenly. For example, 1000 px measured width, 20 px
            // padding on each side and 4 steps give 240 px per item. This needs the parent
            // measured and the items set before holders are created.
            width = (parent.measuredWidth - parent.paddingStart - parent.paddingEnd) / itemCount
        }
        return StepViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        bindStep(holder, position)
    }

    private fun bindStep(holder: StepViewHolder, position: Int) {
        val step = itemAt(position) ?: return
        holder.indicator().apply {
            setComplete(step.isComplete())
            refresh()
        }

        holder.itemView.setOnClickListener {
            // Clicks are dropped when no item click listener is set.
            itemClickListener()?.onItemClick(step)
        }
    }

    /**
     * View holder wrapper class
     */
    inner class StepViewHolder(stepView: View) :
        CurrentApplicantTask<StepperItemBinding>(stepView)
}
