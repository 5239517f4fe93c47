/*
 * Looks up onboarding foreign-country data for a given parameter object. sourceFor passes the
 * params' key and query to the repository, convert maps each resulting DTO with the lookup mapper,
 * and emptyResult gives a model built from a zero byte. Unlike the other use cases here, the flow
 * depends on the parameters given for each call.
 */
package app

import kotlinx.coroutines.flow.Flow

public class GetOnboardingForeignCountryLookupUseCase @Injected constructor(
    private val repository: OnboardingForeignCountryRepository
) :
    ParameterizedMappingUseCase<OnboardingForeignCountryLookupParams, OnboardingForeignCountryLookupDto, OnboardingForeignCountryLookupModel>(){
    protected override fun convert(param: OnboardingForeignCountryLookupDto): OnboardingForeignCountryLookupModel {
        return OnboardingForeignCountryLookupMapper.toModel(param)
    }

    protected override fun emptyResult(): OnboardingForeignCountryLookupModel {
        return OnboardingForeignCountryLookupModel(0.toByte())
    }

    protected override fun sourceFor(param: OnboardingForeignCountryLookupParams): Flow<Resource<OnboardingForeignCountryLookupDto>> {
        return repository.lookup(param.key(), param.query())
    }
}
