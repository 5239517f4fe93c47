/*
 * Loads body-part responses through the injected config using only each request's query, and maps
 * each response into a BodyPartIds of its text, formatted form, details label and reference;
 * lookup returns a BodyPartIds whose four fields all hold the same value.
 */
package core

import kotlinx.coroutines.flow.Flow

class BodyPartsSource @Injected constructor(
    private val config: BodyPartConfig
) : MappingSource<BodyPartsResponse, BodyPartIds, BodyPartRequest>() {
    override fun lookup(): BodyPartIds = emptyBodyPartIds()

    override fun invoke(param: BodyPartRequest): Flow<RequestState<BodyPartsResponse>> = requestFlow(param)

    override fun map(item: BodyPartsResponse): BodyPartIds = toBodyPartIds(item)

    protected fun toBodyPartIds(body: BodyPartsResponse): BodyPartIds {
        val text = body.text()
        // The formatter receives the whole response, not only the text read above.
        val formatted = BodyPartsFormatter.format(body)
        return BodyPartIds(text, formatted, body.details().label(), body.reference())
    }

    protected fun emptyBodyPartIds(): BodyPartIds {
        val text = ""
        return BodyPartIds(text, text, text, text)
    }

    /**
     * Nothing from the request except its query reaches the config.
     */
    protected fun requestFlow(request: BodyPartRequest): Flow<RequestState<BodyPartsResponse>> = config.load(request.query())
}
