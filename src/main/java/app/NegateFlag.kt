/*
 * Calling invoke or toggle writes back the negated current value through flag.read.
 */
package app

import o.CreatePublicKeyCredentialException

class NegateFlag(private val flag: CreatePublicKeyCredentialException<Boolean>) : () -> Unit {

    override fun invoke() = toggle()

    fun toggle() {
        flag.read(!flag.read())
    }
}
