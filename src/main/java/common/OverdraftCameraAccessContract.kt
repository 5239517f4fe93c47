package common

/** Contract of the overdraft camera access screen; [T] is its data model. */
interface OverdraftCameraAccessContract<T>
