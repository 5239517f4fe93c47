/*
 * Shows a confirmation dialog that cannot be cancelled by back press or an outside tap, with a
 * themed card sized to the screen width and three buttons. Close and later dismiss the dialog.
 * Continue only runs the caller's callback, so the dialog stays open until dismiss() is called.
 * The ItemListView methods pass straight through to a shared DefaultUiHelper.
 */
package o

import ui.DefaultUiHelper
import common.UiConfigManager

import shared.dp
import ui.InputFieldView

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.config.models.PagoColor
import ro.fenbeto.pay.R

class DigiCardDialog : ItemListView {
    private val handler = DefaultUiHelper()
    /**
     * Each showConfirm call overwrites this, so dismiss() reaches only the most recently created
     * dialog; it stays null until the first call.
     */
    private var confirmDialog: Dialog? = null

    fun showConfirm(context: Context, onConfirm: () -> Unit) {
        val w = ScreenUtils.getScreenWidth(context)
        Dialog(context).also { d ->
            confirmDialog = d
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancelling off, only the three buttons or dismiss() can close the dialog.
            d.setCancelable(false)
            d.setContentView(R.layout.pago_digi_dialog_confirm)
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The !! throws at show time if the layout lacks this id.
            val continueBtn = d.findViewById<DialogButton>(R.id.continueBtn)!!
            val laterBtn = d.findViewById<DialogButton>(R.id.laterBtn)!!
            val close = d.findViewById<ImageView>(R.id.closeBtn)!!
            val card = d.findViewById<DigiCardView>(R.id.digiCardView)!!
            setupCloseButton(close)
            // The card is narrower than the screen by dp(40); if dp(40) gives 110 px on a 1080 px
            // screen, the card is 970 px wide.
            card.layoutParams.width = w - dp(40)
            card.radius = dp(UiConfigManager.uiConfig.theme.generalViewCornerRadius).toFloat()
            card.setCardBackgroundColor(UiConfigManager.uiConfig.theme.secondaryBackgroundColor.color)
            close.setOnClickListener { onCloseClicked(d, it) }
            laterBtn.setOnClickListener { onLaterClicked(d, it) }
            // Unlike the other two buttons, this one does not dismiss the dialog.
            continueBtn.setOnClickListener { onContinueClicked(onConfirm, it) }
            d.show()
        }
    }

    fun setupCloseButton(close: ImageView) {
        handler.tintCloseIcon(close)
    }

    fun dismiss() {
        confirmDialog?.dismiss()
    }

    /**
     * This and the next two overrides add no behaviour of their own beyond the helper's.
     */
    override fun setDividerItemDecoration(recyclerView: RecyclerView, color: PagoColor, opacity: Int) {
        handler.setDividerItemDecoration(recyclerView, color, opacity)
    }

    override fun hideKeyboard(root: View) {
        handler.hideKeyboard(root)
    }

    override fun showItems(
        views: List<InputFieldView>,
        scrollView: ScrollView,
        keyboardHeightInPx: Int,
    ) {
        handler.showItems(views, scrollView, keyboardHeightInPx)
    }

    private companion object {
        internal fun invokeAction(action: () -> Unit) {
            action()
        }

        internal fun dismissOnClose(dialog: Dialog) {
            dialog.dismiss()
        }

        /**
         * This does exactly what dismissOnClose does; the two buttons differ only in which handler
         * logs the click.
         */
        internal fun dismissOnLater(dialog: Dialog) {
            dialog.dismiss()
        }

        // Each click handler is wrapped in a ClickTracker start/end pair.
        private fun onCloseClicked(dialog: Dialog, view: View) {
            ClickTracker.onClickStart(view)
            try {
                dismissOnClose(dialog)
            } finally {
                // Runs even if the action throws, so every start gets its end.
                ClickTracker.onClickEnd()
            }
        }

        private fun onLaterClicked(dialog: Dialog, view: View) {
            ClickTracker.onClickStart(view)
            try {
                dismissOnLater(dialog)
            } finally {
                ClickTracker.onClickEnd()
            }
        }

        private fun onContinueClicked(onConfirm: () -> Unit, view: View) {
            ClickTracker.onClickStart(view)
            try {
                invokeAction(onConfirm)
            } finally {
                ClickTracker.onClickEnd()
            }
        }
    }
}
