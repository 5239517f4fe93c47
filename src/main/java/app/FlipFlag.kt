/*
 * Each call passes the negation of flag.read() back into flag.read.
 */
package app

import o.CreatePublicKeyCredentialException

class FlipFlag(
    private val flag: CreatePublicKeyCredentialException<Boolean>
) : () -> Unit {
    override fun invoke() = toggle()
    fun toggle() {
        flag.read(!flag.read())
    }
}
