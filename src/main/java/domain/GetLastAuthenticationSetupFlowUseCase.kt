package domain

/** The GetLastAuthenticationSetupFlowUseCase of package common under the name that these callers import. */
typealias GetLastAuthenticationSetupFlowUseCase = common.GetLastAuthenticationSetupFlowUseCase
