/*
 * Deferred action that, when invoked, hands parser.execute a MultiWindowDetails built from the
 * context.
 */
package o

import android.content.Context

class MultiWindowAction internal constructor(
    private val parser: Parser,
    private val context: Context
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(MultiWindowDetails(context))
    }
}
