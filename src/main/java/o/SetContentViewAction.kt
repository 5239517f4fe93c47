/*
 * Invoking this submits a SetContentViewDetails for the parser to securityModule.execute, not to
 * the parser.
 */
package o

class SetContentViewAction internal constructor(
    private val securityModule: SecurityModule,
    private val parser: Parser
) : () -> kotlin.Unit {
    override fun invoke() {
        securityModule.execute(SetContentViewDetails(parser))
    }
}
