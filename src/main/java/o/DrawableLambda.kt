/*
 * Always returns the select_theme_loading drawable resource id.
 */
package o

import ro.fenbeto.pay.R

internal object DrawableLambda : Function0<Int> {
    override fun invoke(): Int {
        return R.drawable.select_theme_loading
    }

}
