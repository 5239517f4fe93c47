/*
 * Immutable holder of one string, read back through text().
 */
package o

class TextItem(private val text: String) {

    companion object

    fun text(): String {
        return this.text
    }
}
