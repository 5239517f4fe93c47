/*
 * Supplies loan origination professions as a flow, turning each LoanOriginationProfessionDto from
 * the repository into a LoanOriginationProfessionResponseModel through the FlowMappingUseCase
 * hooks.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel

class LoanProfessionUseCase @ConstructorInject constructor(
    private val repository: LoanOriginationRepository
) : FlowMappingUseCase<LoanOriginationProfessionResponseModel, LoanOriginationProfessionDto>() {

    override fun source(): Flow<Resource<LoanOriginationProfessionDto>> {
        return repository.professions()
    }

    /**
     * The default is the model's own empty instance, not null.
     */
    override fun fetchDefault(): LoanOriginationProfessionResponseModel  {
        return LoanOriginationProfessionResponseModel.empty()
    }

    /**
     * All mapping is delegated to LoanOriginationProfessionMapper.
     */
    override fun mapModel(response: LoanOriginationProfessionDto): LoanOriginationProfessionResponseModel  {
        return LoanOriginationProfessionMapper.toModel(response)
    }
}
