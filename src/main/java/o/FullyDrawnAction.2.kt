package o

import android.content.Context

/**
 * Schedules FullyDrawnDetails through execute; note that it takes session before parser.
 */
class FullyDrawnAction internal constructor(
    private val parser: Parser,
    private val session: Session,
    private val context: Context
) : () -> kotlin.Unit {
    override fun invoke() {
        parser.execute(FullyDrawnDetails(session, parser, context))
    }
}
