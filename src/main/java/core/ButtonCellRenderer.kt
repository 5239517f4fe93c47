/*
 * Renders a button cell, setting its text and wrapping taps so the model's listener runs between
 * click-tracking start and end calls, optionally followed by a dismiss callback. View utilities
 * such as dividers, keyboard hiding and item display are forwarded to one helper owned by the
 * renderer.
 */
package core

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.adapter.models.cells.data.PagoButtonCellModel
import app.pago.ui.config.models.PagoColor

class ButtonCellRenderer(
    private val onDismiss: (() -> Unit)? = null
) : CellRenderer(
    ItemButtonBinding::inflate,
    PagoButtonCellModel::class.java
), ViewHelper {

    /**
     * One helper per renderer, so each bind re-attaches it to the container currently being bound.
     */
    private val handler: DefaultViewHelper =
        DefaultViewHelper()

    override fun bind(
        binding: CellBinding,
        model: CellModel,
        payloads: List<CellPayload>
    ) {
        (binding as ItemButtonBinding).also { bind ->
            val buttonCellModel = model as PagoButtonCellModel
            bindView(bind.container)
            bind.button.apply {
                text = buttonCellModel.buttonText
                setOnClickListener { view ->
                    ClickTracker.onClickStart(view)
                    // The finally block guarantees onClickEnd runs even when the listener or
                    // dismiss callback throws.
                    try {
                        buttonCellModel.listener()
                        // Dismiss happens only after the listener returns normally, only when the
                        // model asks for it, and only if a callback was supplied.
                        if (buttonCellModel.shouldAutoDismiss) onDismiss?.invoke()
                    } finally {
                        ClickTracker.onClickEnd()
                    }
                }
            }
        }
    }

    fun bindView(root: View?) {
        handler.attach(root)
    }

    override fun setDividerItemDecoration(
        recyclerView: RecyclerView?,
        dividerColor: PagoColor?,
        dividerMargin: Int
    ) {
        handler.setDividerItemDecoration(recyclerView, dividerColor, dividerMargin)
    }

    override fun hideKeyboard(value: View?) {
        handler.hideKeyboard(value)
    }

    override fun showItems(list: List<ScrollItem>, scrollView: ScrollView, invisibility: Int) {
        handler.showItems(list, scrollView, invisibility)
    }
}
