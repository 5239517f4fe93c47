/*
 * Requests one account statement. invoke runs dispatch, which gets a one-argument function for the
 * owner from MethodDispatcher, keyed by fixed ids and the owner's identity hash. It passes that
 * function a Requested event built from the model's open date and number plus the stored two longs
 * and index. invoke always returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel

internal class StatementDispatcher(
    private val owner: AccountStatementsHost,
    private val model: AccountStatementsModel,
    private val firstValue: Long,
    private val secondValue: Long,
    private val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        dispatch()
        return Unit
    }

    fun dispatch() {
        val created = owner
        val function = MethodDispatcher.dispatch(
            arrayOf<Any?>(created),
            1598841046,
            -1598841035,
            System.identityHashCode(created)
        ) as Function1<Any?, Any?>
        val accountOpenDate = model.accountOpenDate
        val number = model.number
        function.invoke(
            StatementsEvents.Account.Statement.Requested(
                accountOpenDate,
                number,
                firstValue,
                secondValue,
                index
            )
        )
    }
}
