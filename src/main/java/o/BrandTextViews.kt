/*
 * Gets the check view from a BrandTextPanel's views and content, and casts it to CheckBox.
 */
package o

import android.widget.CheckBox

class BrandTextViews {
    companion object {

        @JvmStatic
        fun findCheckBox(brandText: BrandTextPanel): CheckBox {
            return brandText.views().content().checkView() as CheckBox
        }
    }
}
