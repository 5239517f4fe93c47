package app

import ro.fenbeto.pay.R

/** The string resources of the dialogs that close their screen, by the names the dialogs give them. */
object DialogResources {
    object Strings {
        val closingDialogTitle: Int = R.string.closing_dialog_title
        val closingDialogMessage: Int = R.string.closing_dialog_message
        val closingNoticeTitle: Int = R.string.closing_notice_title
        val closingNoticeMessage: Int = R.string.closing_notice_message
        val noticeButtonText: Int = R.string.closing_notice_button
        val closingPromptTitle: Int = R.string.closing_prompt_title
        val closingPromptMessage: Int = R.string.closing_prompt_message

        /** The label of a button that closes: the app's "close" text. */
        val closeButtonText: Int = R.string.close
    }
}
