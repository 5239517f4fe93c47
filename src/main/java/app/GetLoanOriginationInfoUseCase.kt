/*
 * Turns the repository's loan-origination info flow into models: source supplies the DTO
 * resources, map converts each one with LoanOriginationInfoMapper, and defaultValue gives a
 * placeholder model for the MappingUseCase base.
 */
package app

import kotlinx.coroutines.flow.Flow

public class GetLoanOriginationInfoUseCase @Injected constructor(
    private val repository: LoanOriginationRepository
) :
    MappingUseCase<LoanOriginationInfoDto, LoanOriginationInfoModel>(){
    protected override fun map(param: LoanOriginationInfoDto): LoanOriginationInfoModel {
        return LoanOriginationInfoMapper.toModel(param)
    }

    protected override fun defaultValue(): LoanOriginationInfoModel{
        return LoanOriginationInfoModel("")
    }

    public override fun source(): Flow<Resource<LoanOriginationInfoDto>> {
        return repository.info()
    }
}
