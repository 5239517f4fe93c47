package common

/**
 * The identity validation start of the selfie screen, under the name that its generated factory injects: it is
 * [domain.StartIdentityValidationUseCase], whose data source the dependency-injection component binds.
 */
interface SelfieStartIdentityValidationUseCase : domain.StartIdentityValidationUseCase
