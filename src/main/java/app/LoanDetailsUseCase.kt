/*
 * Turns the repository's loan-details flow into LoanDetailsModel values: map converts each
 * response through LoanDetailsMapper, and defaultValue returns LoanDetailsModel.empty().
 */
package app

class LoanDetailsUseCase @InjectConstructor constructor(
    private val source: LoanRepository
) : ParameterlessMappedFlowUseCase() {

    override fun map(o1: Any?): Any = toUploadUseCase(o1 as LoanDetailsResponse)

    override fun defaultValue(): Any = defaultUploadUseCase()

    protected fun toUploadUseCase(component: LoanDetailsResponse): LoanDetailsModel {
        return LoanDetailsMapper.toModel(component)
    }

    protected fun defaultUploadUseCase(): LoanDetailsModel = LoanDetailsModel.empty()

    override fun buildFlow(): kotlinx.coroutines.flow.Flow<Resource<LoanDetailsResponse>> = source.getDetails()
}
