/*
 * Wraps a node for navigation: children() needs a Container and stringValue() a Leaf, otherwise
 * the cast throws.
 */
package domain

data class ASN1Query(private val obj: Node) {
    fun children(): List<ASN1Query> {
        val children = (obj as Container).children()
        return children.map { ASN1Query(it) }
    }

    fun stringValue(): String {
        return (obj as Leaf).value()
    }
}
