package app

/** A reversible mapping of int values: [backward] undoes what [forward] does. */
interface IntMapping {
    fun forward(value: Int): Int

    fun backward(value: Int): Int
}
