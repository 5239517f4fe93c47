package common

/** Converts the contact details for the overdraft contact screen, which passes it on to its base. */
interface ContactDetailsModelConverter
