/*
 * Supplies eligibility data as a flow use case: responses from the injected data source are turned
 * into NewUpdateDataEligibilityModel by EligibilityMapper, and createEmptyModel gives the empty
 * model the base class asks for.
 */
package o

import core.DataResult

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.new_personal_data_update.NewUpdateDataEligibilityModel

class FacePhotoResult @InjectConstructor constructor(private val dataSource: EligibilityDataSource) : FlowMappingUseCase<EligibilityResponse, NewUpdateDataEligibilityModel>()
{
	override fun dataFlow(): Flow<DataResult<EligibilityResponse>> =
		dataSource.fetch()

	protected override fun createModel(response: EligibilityResponse) =
		EligibilityMapper.toModel(response)

	protected override fun createEmptyModel() = NewUpdateDataEligibilityModel.empty()
}
