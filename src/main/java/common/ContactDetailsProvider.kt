package common

/** Provides the contact details for the overdraft increase-limit contact screen, which passes it on to its base. */
interface ContactDetailsProvider
