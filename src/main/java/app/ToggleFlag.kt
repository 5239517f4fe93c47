/*
 * As a () -> Unit callback, each call reads flag and writes back its opposite.
 */
package app

import o.CreatePublicKeyCredentialException

class ToggleFlag(
    private val flag: CreatePublicKeyCredentialException<Boolean>
) : () -> Unit {
    override fun invoke() = toggle()
    fun toggle() {
        flag.read(!flag.read())
    }
}
