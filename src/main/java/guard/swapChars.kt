package guard

/** Loop state of the decode function that creates it: the key it was given and the position it advances. */
class swapChars {
    @JvmField var swapIndex: Int = 0
    @JvmField var pos: Int = 0
}
