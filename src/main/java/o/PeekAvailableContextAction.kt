/*
 * Deferred action that, when invoked, passes a PeekAvailableContextDialog for the context to
 * parser.execute.
 */
package o

import android.content.Context

class PeekAvailableContextAction internal constructor(
    private val parser: Parser,
    private val context: Context
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(PeekAvailableContextDialog(context))
    }
}
