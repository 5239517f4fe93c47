/*
 * Back-press callback, enabled on construction, that passes every dispatched back press to onBack.
 */
package o

import androidx.activity.OnBackPressedCallback

internal class BackCallback(private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBack()
    }
}
