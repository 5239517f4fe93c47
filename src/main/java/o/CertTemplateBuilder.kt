/*
 * Sends a request built from RequestParams to util.read and yields no value. Both initialResult
 * and mapResult return Unit, so callers only learn whether the resulting flow succeeds.
 */
package o

import app.RequestParams

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

class CertTemplateBuilder @Injectable constructor(
    private val util: EC5Util,
) : MRZData<RequestParams, Void, Unit>() {

    override fun initialResult() {
    }

    protected override fun buildFlow(params: RequestParams): Flow<Outcome<Void>> {
        val count: Int = params.count()
        val amount: BigDecimal = params.amount()
        val name: String = params.name()
        val tag: String = params.tag()
        // The payload takes its fields in the order count, amount, name, tag.
        return util.read(RequestPayload(count, amount, name, tag))
    }

    protected override fun mapResult(v: Void) {
    }
}
