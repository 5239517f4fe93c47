package o

/** The marker of the screen states, under the name of this package. */
typealias Checksum = app.CheckSum
