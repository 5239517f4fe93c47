package domain

/** The data model of the SCA CNP mismatch screen; DataModelViewModel makes it through this no-argument constructor. */
open class CnpMismatchModel
