package common

/** Extracts the parameters of the motion analysis for the overdraft personal data screen, which passes it on to its base. */
interface ExtractParameters
