package common

/** Loop state of the decode functions that create it: their seed and the position they advance. */
class KeyStreamState {
    @JvmField var seed: Int = 0
    @JvmField var position: Int = 0
}
