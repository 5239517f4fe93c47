/*
 * Shows one step of a flow as a styled card: the layout is inflated into this view, styled from
 * the shared UI config, and filled with title, subtitle, step number and optional description from
 * XML attributes. After construction, callers use bind to switch between three visual states
 * driven by a nullable status flag, and setClickListener to route taps on the root. incrementStep
 * and decrementStep change the number shown in valueTv. The state methods show and hide the same
 * four child views, so the step number can only change while valueTv is visible.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ro.fenbeto.pay.R

class PagoDetailsStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The step card config is read once when the view is built, so all styling uses the config in
     * effect at that moment.
     */
    private val stepCardConfig = PagoUiConfigProvider.Companion.getConfig().stepCard
    private val binding: ItemPagoDetailsViewBinding

    init {
        // Inflating with attachToRoot true puts the children inside this view, which the bind call
        // on the next line needs to find them.
        LayoutInflater.from(context)
            .inflate(R.layout.item_pago_details_view, this, true)
        binding = ItemPagoDetailsViewBinding.bind(this)

        // The typed attributes stay open until recycle at the end of init, so every attribute read
        // must happen before that call.
        val attributes = StyledAttributes.obtain(context, attrs, PagoResources.styleable.PagoDetailsView)
        val resId = attributes.getString(PagoResources.styleable.PagoDetailsView_title)
        val resId1 = attributes.getString(PagoResources.styleable.PagoDetailsView_subtitle)
        val step = attributes.getString(PagoResources.styleable.PagoDetailsView_step)
        val textID = attributes.getString(PagoResources.styleable.PagoDetailsView_description)
        with(binding) {
            PagoViewStyles.applyCardStyle(
                root,
                stepCardConfig.backgroundColor,
                stepCardConfig.cornerRadius,
                stepCardConfig.border,
                stepCardConfig.shadow
            )
            PagoViewStyles.applyTextStyle(titleTv, stepCardConfig.titleTextStyle)
            // A missing title attribute gives empty text rather than leaving the layout's default.
            titleTv.text = resId ?: ""
        }
        with(binding) {
            PagoViewStyles.applyTextStyle(subtitleTv, stepCardConfig.bodyTextStyle)
            subtitleTv.text = resId1 ?: ""
        }
        with(binding) {
            iconIv.setImageResource(R.drawable.pago_ic_arrow_right)
            PagoViewStyles.applyTint(
                iconIv,
                PagoUiConfigProvider.Companion.getConfig()
                    .theme.generalArrowsColor.color
            )
            PagoViewStyles.loadIcon(lottieIcon, "ic_step_completed")
            PagoViewStyles.applyTextStyle(valueTv, stepCardConfig.stepTextStyle)
            // This text is later parsed with toInt by incrementStep and decrementStep, so the step
            // attribute must be a whole number for those calls to work.
            valueTv.text = step
            PagoViewStyles.applyBackground(frame, stepCardConfig.numberBackgroundColor, 1000, null, null, 12)
            // Without a description attribute, descriptionTv keeps whatever text the layout gives
            // it.
            if (textID != null) {
                descriptionTv.text = textID
            }
        }
        attributes.recycle()
    }

    fun setClickListener(onClick: () -> Unit) {
        with(binding) {
            PagoViewStyles.setOnClick(root, onClick)
        }
    }

    /**
     * A true status shows the completed state, false shows the incomplete state, and null shows
     * the default state. The description is replaced only when it is non-null.
     */
    fun bind(personInfo: PersonStepInfo) {
        // let returns Unit, which is never null, so the elvis branch runs only when status itself
        // is null.
        personInfo.status?.let { isAdult ->
            if (isAdult) {
                showCompletedState()
            } else {
                showIncompleteState()
            }
        } ?: showDefaultState()

        personInfo.description?.let {
            updateDescription(it)
        }
    }

    /**
     * Shows the step number and its frame but hides both the completion icon and the description.
     */
    private fun showDefaultState() {
        with(binding) {
            lottieIcon.visibility = View.GONE
            valueTv.visibility = View.VISIBLE
            frame.visibility = View.VISIBLE
            descriptionTv.visibility = View.GONE
        }
    }

    /**
     * Hides the number, so incrementStep and decrementStep do nothing while this state is shown.
     */
    private fun showCompletedState() {
        with(binding) {
            valueTv.visibility = View.GONE
            frame.visibility = View.GONE
            descriptionTv.visibility = View.GONE
            lottieIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Same as the default state except that the description is shown.
     */
    private fun showIncompleteState() {
        with(binding) {
            lottieIcon.visibility = View.GONE
            valueTv.visibility = View.VISIBLE
            frame.visibility = View.VISIBLE
            descriptionTv.visibility = View.VISIBLE
        }
    }

    private fun updateDescription(description: String) {
        with(binding) {
            val currentDescription = descriptionTv.text.toString()
            // The text is set only when it differs, which avoids rewriting descriptionTv with the
            // same value.
            if (currentDescription != description) {
                descriptionTv.text = description
            }
        }
    }

    /**
     * Works only while the number is visible; for example, "3" becomes "4".
     */
    fun incrementStep() {
        with(binding) {
            if (valueTv.visibility == View.VISIBLE) {
                val currentSteps = valueTv.text.toString().toInt()
                valueTv.text = (currentSteps + 1).toString()
            }
        }
    }

    fun decrementStep() {
        with(binding) {
            if (valueTv.visibility == View.VISIBLE) {
                // Stops at 1: "2" becomes "1", but "1" would give 0, which fails the check, so the
                // text stays "1".
                val currentSteps = valueTv.text.toString().toInt() - 1
                if (currentSteps > 0) {
                    valueTv.text = currentSteps.toString()
                }
            }
        }
    }

}
