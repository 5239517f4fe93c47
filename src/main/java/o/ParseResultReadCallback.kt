/*
 * Each call delivers NavEvent.ParseResult to the stored callback with no other work.
 */
package o

class ParseResultReadCallback(private val callback: (NavEvent) -> Unit) : () -> Unit {

    override fun invoke() = read()
    fun read() = callback(NavEvent.ParseResult)
}
