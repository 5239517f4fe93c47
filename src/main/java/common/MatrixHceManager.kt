package common

/** The matrix hce manager that its callers take in; they call none of its members. */
interface MatrixHceManager
