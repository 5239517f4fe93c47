package common

/** Contract of the personal data screen. */
interface PersonalDataContract
