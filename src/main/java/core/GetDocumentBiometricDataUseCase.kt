package core

/** The biometric data of the identity document that the client scanned, for the request of [GetDocumentBiometricDataParams]. The request is the subclass's; its data source is bound by the injector. */
abstract class GetDocumentBiometricDataUseCase : RequestParamsUseCase<GetDocumentBiometricDataParams, DocumentBiometricData>()
