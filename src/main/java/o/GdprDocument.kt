/*
 * Holds a GDPR document string and a private version fixed at zero.
 */
package o

class GdprDocument(val gdprDoc: String) {
    private val version: Int = 0
}
