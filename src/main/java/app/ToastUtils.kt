package app

import android.widget.Toast
import androidx.annotation.StringRes
import ro.fenbeto.commons.CommonApp

/** Shows short messages over the current screen. */
object ToastUtils {
    fun showToast(@StringRes messageId: Int) {
        Toast.makeText(CommonApp.getInstance(), messageId, Toast.LENGTH_SHORT).show()
    }
}
