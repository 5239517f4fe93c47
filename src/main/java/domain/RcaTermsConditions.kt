/*
 * Reads a payload as text decoded with TextEncoding.charset; the private constructor makes create
 * the way callers build one.
 */
package domain

class RcaTermsConditions private constructor(
    override val conditions: RcaConditions,
    override val payload: RcaPayload,
    private val cars: RcaCars
) : RcaBase() {

    /**
     * Decodes every byte, offset 0 through size, on the first text() or toString call, then reuses
     * the cached string.
     */
    private val textValue by lazy {
        String(payload.read(0, payload.size()), TextEncoding.charset)
    }

    fun text() = textValue

    override fun toString() = "PRINTABLE STRING ${text()}"

    companion object {
        fun create(conditions: RcaConditions, payload: RcaPayload, cars: RcaCars): RcaTermsConditions {
            return RcaTermsConditions(conditions, payload, cars)
        }
    }
}
