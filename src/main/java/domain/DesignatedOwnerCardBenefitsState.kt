package domain

/** The designated owner card benefits state: the fields that its view model sets and its screen reads. */
data class DesignatedOwnerCardBenefitsState(
    val loading: UiValue<Boolean> = UiValue(true),
    val details: shared.Resource<Any?> = shared.Resource(null),
    val switchState: UiValue<SwitchState> = UiValue(SwitchState.OFF),
) : shared.ViewState
