package app

import android.content.DialogInterface

/** The three buttons of a [BaseDialog], each with the [DialogInterface] button id it stands for. */
enum class ButtonPosition(val which: Int) {
    POSITIVE(DialogInterface.BUTTON_POSITIVE),
    NEGATIVE(DialogInterface.BUTTON_NEGATIVE),
    NEUTRAL(DialogInterface.BUTTON_NEUTRAL),
}
