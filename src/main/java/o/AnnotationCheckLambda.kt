/*
 * Function object whose invoke hands an Account to check, whose body is empty.
 */
package o

import core.Account

internal object AnnotationCheckLambda : (
    Account
    ) -> Unit {
    override fun invoke(
        account: Account
    ) {
        check(account)
    }

    fun check(account: Account) {
    }
}
