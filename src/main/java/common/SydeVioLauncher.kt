package common

/** The syde vio launcher that its callers take in; they call none of its members. */
interface SydeVioLauncher
