/*
 * Sets up an info dialog with a warning icon and the block-card title and text, where the positive
 * button cancels, the negative button continues, and both are drawn in black.
 */
package app

import android.content.Context
import ro.fenbeto.pay.R
import shared.DialogButton

class BlockCardDefinitivelyDialog(context: Context) : InfoDialog(context) {

	init {
		setIconDrawable(R.drawable.ic_warning)
		setTitle(R.string.block_card_definitively_dialog_title)
		setContent(R.string.block_card_definitively_dialog_content)
		setPositiveButtonText(R.string.cancel)
		setNegativeButtonText(R.string.continue_label)
		setButtonTextColor(DialogButton.POSITIVE, android.R.color.black)
		setButtonTextColor(DialogButton.NEGATIVE, android.R.color.black)
	}
}
