/*
 * Renders an offer description list cell from its model. bind fills the title, description and
 * right-hand text, shows or hides the optional icon, and sets some outer padding to 24 dp
 * depending on where the item sits in its group. createBackgrounds gives the content layout a
 * background based on the item position and an optional custom color. Container preparation,
 * finishing and the CellStyling methods all go to one CellStylingHelper instance. bind calls
 * prepare before it fills any view and calls finish last, after the padding is set.
 */
package o

import android.graphics.Paint
import android.view.View
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.adapter.models.cells.data.OfferDescriptionItemModel
import app.pago.ui.config.models.PagoColor

class OfferDescriptionCellRenderer :
    BindingCellRenderer<ListItemOfferDescriptionBinding, OfferDescriptionItemModel>(
        ListItemOfferDescriptionBinding::inflate,
        OfferDescriptionItemModel::class.java
    ),
    CellStyling {

    /**
     * One helper per renderer holds the styling logic, so bind and the CellStyling overrides share
     * the same instance.
     */
    private val stylingHelper = CellStylingHelper()

    override fun createBackgrounds(
        binding: CellBinding,
        model: CellModel
    ): List<CellBackground> {
        // These casts throw ClassCastException if the renderer is given a binding or model of
        // another type.
        binding as ListItemOfferDescriptionBinding
        model as OfferDescriptionItemModel
        return listOf(
            CellBackground(
                binding.contentLayout,
                model.itemPosition,
                model.itemCustomBackground?.let { CellBackground.BackgroundColor.Custom(it) }
                    ?: CellBackground.BackgroundColor.Default
            )
        )
    }

    override fun bind(
        binding: CellBinding,
        model: CellModel,
        payloads: List<CellPayload>
    ) {
        binding as ListItemOfferDescriptionBinding
        model as OfferDescriptionItemModel
        // Prepare runs on the container before any content is written, which pairs it with the
        // finish call at the end of bind.
        prepareContainer(binding.containerLayout)
        binding.titleText.text = model.title
        binding.descriptionText.text = model.description
        binding.rightText.apply {
            text = model.rightText
            // The strike-through bit is switched with a mask so that other paint flags are kept.
            // Clearing it in the else branch matters because a recycled view may still carry the
            // flag from an earlier model.
            if (model.isTextStrikeThrough) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            setTextStyle(model.textColor)
        }
        // A null or empty string hides its view, even though the text was already assigned above.
        binding.descriptionText.isVisible = !model.description.isNullOrEmpty()
        binding.rightText.isVisible = !model.rightText.isNullOrEmpty()
        // With an icon, the image view is shown and loaded, and it is tinted only when an icon
        // color is given. Without one, the view is hidden.
        model.icon?.let {
            binding.iconImage.apply {
                isVisible = true
                loadUrl(this, it)
                model.iconColor?.let {
                    setColorFilter(it.color)
                }
            }
        } ?: binding.iconImage.run {
            isVisible = false
        }
        // Only edges facing out of the group get 24 dp. FIRST raises the content top, LAST raises
        // the content and container bottoms, and SINGLE does both. Any other position leaves the
        // padding as it is.
        when (model.itemPosition) {
            CellBackground.ItemPosition.FIRST -> {
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    dpToPx(24),
                    binding.contentLayout.paddingRight,
                    binding.contentLayout.paddingBottom
                )
            }

            CellBackground.ItemPosition.LAST -> {
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    binding.contentLayout.paddingTop,
                    binding.contentLayout.paddingRight,
                    dpToPx(24)
                )
                binding.containerLayout.setPadding(
                    binding.containerLayout.paddingLeft,
                    binding.containerLayout.paddingTop,
                    binding.containerLayout.paddingRight,
                    dpToPx(24)
                )
            }

            CellBackground.ItemPosition.SINGLE -> {
                binding.contentLayout.setPadding(
                    binding.contentLayout.paddingLeft,
                    dpToPx(24),
                    binding.contentLayout.paddingRight,
                    dpToPx(24)
                )
                binding.containerLayout.setPadding(
                    binding.containerLayout.paddingLeft,
                    binding.containerLayout.paddingTop,
                    binding.containerLayout.paddingRight,
                    dpToPx(24)
                )
            }

            else -> Unit
        }
        finishContent(binding.contentLayout)
    }

    fun finishContent(view: View?) {
        stylingHelper.finish(view)
    }

    fun prepareContainer(view: View?) {
        stylingHelper.prepare(view)
    }

    /**
     * The CellStyling overrides pass their arguments unchanged to the shared helper.
     */
    override fun setDividerItemDecoration(view: RecyclerView?, color: PagoColor?, size: Int) {
        stylingHelper.setDividerItemDecoration(view, color, size)
    }

    override fun hideKeyboard(view: View?) {
        stylingHelper.hideKeyboard(view)
    }

    override fun scrollToItem(items: List<ScrollItem>, scrollView: ScrollView, index: Int) {
        stylingHelper.scrollToItem(items, scrollView, index)
    }
}
