package common

/** Contract of the overdraft increase limit personal data screen. */
interface OverdraftIncreaseLimitPersonalDataContract
