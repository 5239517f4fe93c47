/*
 * Works as a callback: each call hands flag.read the negation of flag.read().
 */
package app

import o.CreatePublicKeyCredentialException

/** Toggles a boolean flag. */
class InvertFlag(
    private val flag: CreatePublicKeyCredentialException<Boolean>
) : () -> Unit {
    override fun invoke() = toggle()
    fun toggle() {
        flag.read(!flag.read())
    }
}
