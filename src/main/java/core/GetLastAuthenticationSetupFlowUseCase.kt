package core

/** Reads the name of the authentication setup flow that the user went through last. */
abstract class GetLastAuthenticationSetupFlowUseCase : RequestLaunchUseCase<String>()
