package common

import shared.ViewState

/** State of the onboarding view screen. */
data class OnboardingViewState(
    val nomenclatures: FieldState<Any?> = FieldState(null),
    val cddDetails: FieldState<Any?> = FieldState(null),
    val answers: Any? = null,
    val pepPositionId: String = "",
    val pepOtherPositionField: FieldState<Any?> = FieldState(null),
    val employerNameField: FieldState<InputField<Any?>> = FieldState(InputField(null)),
    val otherProfessionField: FieldState<InputField<Any?>> = FieldState(InputField(null)),
    val isPep: Boolean = false,
    val pepRelationship: String = "",
    val pepOtherPosition: String = "",
    val pepCountries: List<Any?> = emptyList(),
    val otherTransactionTypeField: FieldState<InputField<Any?>> = FieldState(InputField(null)),
    val countryPickerVisible: FieldState<Boolean> = FieldState(false),
    val selectedCountries: FieldState<Any?> = FieldState(null),
    val countryOptions: FieldState<Any?> = FieldState(null),
    val countries: Any? = null,
    val confirmedCountries: Any? = null,
    val countrySearch: Any? = null,
    val details: Any? = null,
    val link: Any? = null,
    val cmsPage: UiData<Any?> = UiData(null),
    val uiEvent: Any? = null,
) : ViewState
