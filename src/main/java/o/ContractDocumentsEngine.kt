package o

/**
 * The contract-documents step of the foreign-country onboarding, as its content and click handlers see it: they only
 * hand it to the hidden call route that reads its event handler (o/ViewDocumentsAction.kt, o/DocumentClickHandler.kt).
 */
abstract class ContractDocumentsEngine
