package app

/** Applies [first] and then [second]; [backward] undoes both in reverse order. */
class ChainedIntMapping(private val first: IntMapping, private val second: IntMapping) : IntMapping {

    override fun forward(value: Int): Int {
        return second.forward(first.forward(value))
    }

    override fun backward(value: Int): Int {
        return first.backward(second.backward(value))
    }
}
