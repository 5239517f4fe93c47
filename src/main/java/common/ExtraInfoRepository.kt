package common

/** The store of extra personal information that the credit card personal data screen passes on to its base. */
interface ExtraInfoRepository
