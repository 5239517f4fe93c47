/*
 * Submits requests through its repositories on several paths. The flow path sends the request to
 * the data repository, starts at false and turns any response into true. execute builds a request
 * for the header repository and returns its outcome directly. build reads the current value, takes
 * fields from its details according to their runtime type, submits through crl and maps the
 * outcome to a SubmitResult.
 */
package app

import kotlinx.coroutines.flow.Flow

class SubmitUseCase @Injected constructor(private val usage: DataRepository, private val header: HeaderRepository, private val repository: SubmitRepository, private val crl: SubmitRepository) : FlowUseCase() {
    override fun initialValue() = defaultValue()

    /**
     * Returns true for any input, null included.
     */
    protected fun mapResponse(v: Void?) = true
    override fun transform(o: Any?): Any? {
        return mapResponse(o as Void?)
    }

    override fun createFlow(o: Any?): Flow<Any> {
        return submitFlow(o as SubmitRequest)
    }

    protected fun defaultValue(): Boolean {
        return false
    }

    protected fun submitFlow(image: SubmitRequest): Flow<Resource<Void>> {
        return usage.submit(image)
    }

    override fun execute(
        newInstance: RequestInput,
        bindsMethods: String?
    ): Outcome<SubmitResult> = header.submit(SubmitRequest(newInstance, bindsMethods))

    /**
     * The request takes the four parts of the params in their order.
     */
    protected fun createFlow(param: SubmitParams): Flow<RequestState<Void>> {
        return repository.submit(
                SubmitRequest(
                        param.first(),
                        param.second(),
                        param.third(),
                        param.fourth()
                )
        )
    }

    protected fun consume(attachments: Void) {
    }

    /**
     * Non-null input goes to consume and null is skipped; the result is Unit either way.
     */
    override fun handleResult(o: Any?): Any {
        (o as Void?)?.let { consume(it) }
        return Unit
    }

    companion object {
        const val SLOT_COUNT: Int = 8
    }

    override fun build(): AsyncResult<SubmitResult> {
        val param = value()
        // The header value comes from the ISSUE code, not from the current value.
        val headerExtra = ViewUtil.ISSUE.code()
        val coverImage = param.coverImage()
        val groupId = param.groupId()
        // Stays null unless the details are LabeledDetails, in which case it takes the label's
        // text.
        var buildingNameKanji: String? = null
        (param.details() as? LabeledDetails)?.let {
            buildingNameKanji = it.label().text()
        }
        // Null when the details are not LocatedDetails.
        val location = (param.details() as? LocatedDetails)?.let { LocationMapper.toLocation(it) }
        val autoApplyExtra = param.autoApply()

        // The fourth request field is left at its default value
        return this.crl.submit(
            SubmitRequest(
                coverImage,
                headerExtra,
                buildingNameKanji,
                groupId = groupId,
                location = location,
                autoApplyExtra = autoApplyExtra
            )
        )
            .map { SubmitResultMapper.toResult(it) }
    }
}
