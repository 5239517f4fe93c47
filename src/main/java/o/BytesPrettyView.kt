/*
 * Message dialog that reports a failed user identification, offers one continue button and turns
 * background tint off.
 */
package o

import android.content.Context
import ro.fenbeto.pay.R

class BytesPrettyView(context: Context) : MessageDialog(context) {
    init {
        setTitle(R.string.failed_user_identification_title)
        setMessage(R.string.failed_user_identification_message)
        setButtonAction(R.string.continue_label)

        initViews()
        setBackgroundTint(false)
    }
}
