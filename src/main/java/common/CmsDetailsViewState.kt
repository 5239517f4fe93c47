package common

/** State of the onboarding details screen: the state of its view model, [core.CmsDetailsState], under this name. */
typealias CmsDetailsViewState = core.CmsDetailsState
