package o

internal object IntDoubleMapper : (Int) -> Int {

    override fun invoke(p1: Int) = map(p1)

    /**
     * Returns twice the input
     */
    fun map(input: Int) = input shl 1
}
