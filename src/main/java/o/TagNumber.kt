/*
 * Sealed hierarchy with one kind: a named group holding a list of items.
 */
package o

sealed class TagNumber {

    class Group(val name: String, val items: List<TagItem>) : TagNumber()
}
