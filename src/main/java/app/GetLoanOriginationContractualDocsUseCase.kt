/*
 * Exposes loan-origination contractual documents as a mapped flow: source reads from the
 * repository, and map converts each DTO through LoanOriginationContractualDocsMapper. defaultValue
 * returns the mapper-independent empty model, and the MappingUseCase base decides when to use it.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.loans.model.LoanOriginationContractualDocsModel

public class GetLoanOriginationContractualDocsUseCase @Injected constructor(
    private val repository: LoanOriginationRepository
) :
    MappingUseCase<LoanOriginationContractualDocsDto, LoanOriginationContractualDocsModel>(){
    protected override fun defaultValue(): LoanOriginationContractualDocsModel {
        return LoanOriginationContractualDocsModel.empty()
    }

    public override fun source(): Flow<Resource<LoanOriginationContractualDocsDto>> {
        return repository.contractualDocs()
    }

    protected override fun map(param: LoanOriginationContractualDocsDto): LoanOriginationContractualDocsModel {
        return LoanOriginationContractualDocsMapper.toModel(param)
    }
}
