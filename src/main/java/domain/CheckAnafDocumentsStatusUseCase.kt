package domain

/** The ANAF documents' status check (common.CheckAnafDocumentsStatusUseCase) under the name of package domain. */
interface CheckAnafDocumentsStatusUseCase : common.CheckAnafDocumentsStatusUseCase
