package common

/** Contract of the overdraft capture id instructions screen. */
interface OverdraftCaptureIdInstructionsContract
