package common

/** Contract of the overdraft camera access screen. */
interface OverdraftCameraAccessContract
