/*
 * Provides the onboarding foreign-country list as models: source reads the repository's list flow,
 * map converts each DTO with the list mapper, and defaultValue yields a model with no entries for
 * the MappingUseCase base.
 */
package app

import kotlinx.coroutines.flow.Flow

public class GetOnboardingForeignCountryListUseCase @Injected constructor(
    private val repository: OnboardingForeignCountryRepository
) :
    MappingUseCase<OnboardingForeignCountryListDto, OnboardingForeignCountryListModel>(){
    protected override fun map(param: OnboardingForeignCountryListDto): OnboardingForeignCountryListModel {
        return OnboardingForeignCountryListMapper.toModel(param)
    }

    public override fun source(): Flow<Resource<OnboardingForeignCountryListDto>> {
        return repository.list()
    }

    protected override fun defaultValue(): OnboardingForeignCountryListModel {
        return OnboardingForeignCountryListModel(emptyList())
    }
}
