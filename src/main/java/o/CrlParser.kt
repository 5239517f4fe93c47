/*
 * Reorders a list of widgets by trigger value and stores that order in a database transaction, but
 * only when the widget whose id matches a decoded string is past index 0. Otherwise the list comes
 * back unchanged. Both companion counters are shared state that each call advances modulo 128.
 */
package o

import java.util.Comparator

class CrlParser : BaseRepository(), Repository {

    companion object {
        private var counterBase: Int = 0
        private var counter: Int = 0
        private var keyChars: CharArray? = null
        private var keyChar: Char = '\u0000'
    }

    // Reorders the widgets and stores the new order when the one with the decoded id is not already first.
    private suspend fun sortAfterMatch(
        list: List<Widget>
    ): List<Widget> {
        val entry = counterBase + 109
        counter = entry % 128
        if (entry % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        // The labelled run ends the scan at the first matching widget; when that widget is at
        // index 0 it breaks out so the original list is returned.
        run search@{
            list.forEachIndexed { index, item ->
                val decoded = arrayOfNulls<Any>(1)
                decodeString(114.toByte(), 6, charArrayOf(), decoded)
                if (item.id() == (decoded[0] as String).intern()) {
                    if (index > 0) {
                        // Sorts ascending by trigger() through subtraction; triggers 5 and 2 give
                        // 3, so the widget with 2 comes first.
                        val sorted = list.sortedWith(Comparator<Widget> { p1, p2 ->
                            p1.trigger() - p2.trigger()
                        })
                        // The new order is persisted inside a transaction before the sorted list
                        // is returned.
                        inTransaction(database() as Database) {
                            persistOrder(sorted)
                        }
                        return sorted
                    }
                    return@search
                }
            }
        }
        // With counter at 109, exit is 188 and counterBase becomes 60.
        val exit = counter + 79
        counterBase = exit % 128
        if (exit % 2 != 0) {
            val quotient = 40 / 0
        }
        return list
    }
}
