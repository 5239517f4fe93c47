package o

import android.widget.Toast
import ro.fenbeto.commons.CommonApp

/** Short messages shown to the user over any screen. */
object UserMessages {
    /** Shows the string resource [resId] as a short toast. */
    @JvmStatic
    fun show(resId: Int) {
        Toast.makeText(CommonApp.instance, resId, Toast.LENGTH_SHORT).show()
    }
}
