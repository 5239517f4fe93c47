/*
 * Wraps one document string that gdprDocument hands back unchanged.
 */
package app

class GdprDocument(gdprDoc: String) {
    private val version: Int = 0
    private val gdprDoc: String

    init {
        this.gdprDoc = gdprDoc
    }

    fun gdprDocument(): String {
        return gdprDoc
    }
}
