package app

/** The marker that the screen states of this package implement, under the name some of them use. */
typealias CheckSumSource = CheckSum
