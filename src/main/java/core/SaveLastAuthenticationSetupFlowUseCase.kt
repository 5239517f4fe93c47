package core

/** Stores the authentication setup flow that the user went through last. */
abstract class SaveLastAuthenticationSetupFlowUseCase : RequestParamsUseCase<SetLastAuthFlowRequest, Unit>()
