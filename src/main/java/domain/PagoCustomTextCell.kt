/*
 * Binds a PagoCustomTextModel onto a PagoCustomTextHolder's item view, title and message views.
 * Most properties are set in both branches of each condition, so a holder that is bound again does
 * not keep values from an earlier model. Base margins and padding are applied first. Optional
 * extra margins are then added on top of those current values. The title, the message text, the
 * left icon and the gravity are set last, and the icon arrives asynchronously through loadImage.
 */
package domain

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel

class PagoCustomTextCell :
    BaseBindingCell<PagoCustomTextHolder, PagoCustomTextModel>(PagoCustomTextHolder::inflate, PagoCustomTextModel::class.java),
    CellRenderer by CellDelegate() {
    override fun bindItem(h: PagoCustomTextHolder, m: PagoCustomTextModel, itemChangeList: List<ItemChange>) {
        val itemView = h.itemView
        itemView.backgroundTint = m.backgroundTint

        // The base top margin must be written before the extra margin below, because the extra
        // amount is added to whatever top margin is current.
        if (m.shouldRemoveMarginTop) {
            itemView.setLayoutMargins(top = 0f)
        } else {
            itemView.setLayoutMargins(top = 24f)
        }

        // Horizontal and vertical padding are either 0 or 16 dp, converted to pixels.
        val paddingValue = if (m.shouldRemoveHorizontalPadding) 0 else 16
        val verticalPadding = if (m.shouldRemoveVerticalPadding) 0 else 16

        itemView.setPadding(
            paddingValue.dpToPx(),
            verticalPadding.dpToPx(),
            paddingValue.dpToPx(),
            verticalPadding.dpToPx()
        )

        // Extra margins are added on top of the margins already set on the item view
        m.extraTopMarginDp?.let {
            // The current top margin is read back, or 0 if the layout params are not
            // MarginLayoutParams. For example, extraTopMarginDp = 8 gives the current top margin
            // plus 8.dpToPx() pixels.
            itemView.setLayoutMargins(top = ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + it.dpToPx())
        }
        m.extraHorizontalMarginDp?.let {
            // The left and right margins each get the same extra amount, added separately.
            itemView.setLayoutMargins(left = ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + it.dpToPx())
            itemView.setLayoutMargins(right = ((itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + it.dpToPx())
        }

        val title = h.titleView
        if (!m.title.isNullOrEmpty()) {
            title.text = m.title
            title.setTextStyle(m.titleStyle)
            title.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
        }

        val message = h.messageView
        // Clears any drawable left by an earlier bind before the optional reload; the loadImage
        // callback sets the drawable once it is ready.
        message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        m.iconMessageLeftDrawableUrl?.let {
            message.context.loadImage(it, m.iconMessageLeftSizeDp) { drawable ->
                message.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
        message.setTextStyle(m.messageStyle)
        message.text = m.message
        if (m.shouldCenterMessage) {
            // Centered messages wrap their width and use center gravity; otherwise the width is 0
            // with start/top gravity.
            val params = message.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            message.layoutParams = params
            message.gravity = Gravity.CENTER
        } else {
            val params = message.layoutParams
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            message.layoutParams = params
            message.gravity = Gravity.START or Gravity.TOP
        }
        // Reset to 0 so earlier padding does not persist when iconMessageLeftPadding is null; when
        // present, it is a dimension resource resolved to pixels.
        message.compoundDrawablePadding = 0
        m.iconMessageLeftPadding?.let {
            message.compoundDrawablePadding = message.resources.getDimensionPixelSize(it)
        }
    }
}
