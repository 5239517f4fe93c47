/*
 * Binds a SimpleBottomSheetModel to a row of icon, text and divider views. The text gets the
 * model's text and RemoteIcon values built from the left and right url/color pairs. If either
 * resource id is set, it then gets compound drawables from the model's getters, and it gets an
 * optional background. A click on the icon view runs the dismiss action before the model's
 * listener when the model asks for auto-dismiss.
 */
package o

import shared.DrawableLoader

import android.view.View
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel

internal class SimpleBottomSheetDelegate(
    private val dismissAction: (() -> Unit)? = null
) : BaseBindingDelegate<SimpleBottomSheetModel, ListItemSimpleBottomSheetBinding>(
    ListItemSimpleBottomSheetBinding::inflate, SimpleBottomSheetModel::class.java
), ItemViewHelper by BottomSheetHelper() {

    override fun bind(
        view: ListItemSimpleBottomSheetBinding,
        model: SimpleBottomSheetModel,
        payloads: List<CellPayload>
    ) = with(view) {

        iconView.bindIcon()
        iconView.onModelClick(model, dismissAction)

        textView.text = model.text

        val leftDrawable = RemoteIcon(model.iconLeftUrl, model.iconLeftColor)
        val rightDrawable = RemoteIcon(model.iconRightUrl, model.iconRightColor)
        textView.setDateDrawables(leftDrawable, rightDrawable)

        // Both side getters are called even when only one id is set, and the top and bottom
        // drawables are set to null.
        if (model.iconResIdLeft != null || model.iconResIdRight != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                model.getLeftDrawable(textView.context), null, model.getRightDrawable(textView.context), null
            )
        }

        // A null backgroundResId leaves the existing background as it was.
        model.backgroundResId?.let { textView.background = DrawableLoader.getDrawable(textView.context, it) }

        // bindDivider is called only when the divider is shown.
        dividerView.visibility = if (model.hasBottomDivider) {
            dividerView.bindDivider()
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        private fun SimpleBottomSheetModel.dismissIfNeeded(action: (() -> Unit)?) {
            // Nothing happens without shouldAutoDismiss or when no action was given to the
            // delegate.
            if (shouldAutoDismiss) {
                action?.invoke()
            }
        }

        private fun View.onModelClick(model: SimpleBottomSheetModel, dismissAction: (() -> Unit)?) {
            setOnClickListener { clicked ->
                // Click handling is wrapped by the enter/exit callbacks.
                ClickCallback.onClickEnter(clicked)
                try {
                    // Dismissal runs before the listener, and the finally block makes onClickExit
                    // run even if either one throws.
                    model.dismissIfNeeded(dismissAction)
                    model.listener()
                } finally {
                    ClickCallback.onClickExit()
                }
            }
        }
    }
}
