/*
 * Wraps one hash string in a private, mutable field.
 */
package o

class HashRequest(
    private var hash: String,
)
