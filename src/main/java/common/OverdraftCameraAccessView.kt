package common

/** The overdraft camera access view that its callers take in; they call none of its members. */
interface OverdraftCameraAccessView
