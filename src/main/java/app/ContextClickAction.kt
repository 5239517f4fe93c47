/*
 * Performing the click passes the stored Context to ContextActions.
 */
package app

import android.content.Context

class ContextClickAction(
    private val context: Context
) : ClickAction {

    override fun perform() {
        ContextActions.call(arrayOf<Any?>(context), 128687101, -128687099, System.currentTimeMillis().toInt())
    }
}
