/*
 * An immutable pairing of an id string with its description string.
 */
package o

class IdDescription(val id: String, val description: String) {
}
