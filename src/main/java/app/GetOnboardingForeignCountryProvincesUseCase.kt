/*
 * Supplies the onboarding foreign-country provinces as models: source takes the repository's
 * provinces flow, and map converts each DTO through OnboardingForeignCountryProvincesMapper.
 * defaultValue returns a model with a blank first value and an empty list, for the MappingUseCase
 * base to use.
 */
package app

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

public class GetOnboardingForeignCountryProvincesUseCase @Injected constructor(private val repository: OnboardingForeignCountryRepository) :
        MappingUseCase<OnboardingForeignCountryProvincesDto, OnboardingForeignCountryProvincesModel>() {
    protected override fun map(param: OnboardingForeignCountryProvincesDto): OnboardingForeignCountryProvincesModel {
        return OnboardingForeignCountryProvincesMapper.toModel(param)
    }

    protected override fun defaultValue(): OnboardingForeignCountryProvincesModel {
        return OnboardingForeignCountryProvincesModel("", emptyList())
    }

    public override fun source(): Flow<Resource<OnboardingForeignCountryProvincesDto>> {
        return repository.provinces()
    }
}
