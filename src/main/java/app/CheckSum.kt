package app

/** The screen states of this package implement it; it adds no member of its own. */
interface CheckSum
