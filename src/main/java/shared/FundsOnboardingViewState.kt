package shared

/** The state of the funds onboarding screen: the fields that its view model sets. */
data class FundsOnboardingViewState(
    val screen: FundsOnboardingScreen = FundsOnboardingScreen.INFO,
    val showBottomSheet: Boolean = false,
    val personalDataUpdate: Resource<PersonalDataUpdateStatus> = Resource(PersonalDataUpdateStatus()),
    val investmentInfo: Resource<Any?> = Resource(),
    val document: Resource<FundOnboardingDocument> = Resource(),
    val documentViewer: Pair<Boolean, String?> = Pair(false, null),
    val signing: Resource<Boolean> = Resource(false),
) : ViewState
