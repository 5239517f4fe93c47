package domain

/** The last auth flow request that the view models hand to the use case: the request of package core under this name. */
typealias LastAuthFlowRequest = core.SetLastAuthFlowRequest
