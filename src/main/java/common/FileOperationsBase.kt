package common

/** The base of the file helpers: [FileOperations] builds its path and tree operations on it. */
open class FileOperationsBase
