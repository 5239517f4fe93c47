package common

import android.text.InputFilter

/** The input filters of the transfer details field: it keeps the details within their maximum length. */
object TransferDetailsInputFilter {
    const val MAX_LENGTH = 100

    operator fun invoke(): Array<InputFilter> = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
}
