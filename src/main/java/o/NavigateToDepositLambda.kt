/*
 * Sends Skip when the host's policy model state is true. Otherwise it collects the deposit info, a
 * deposit item and an amount, then sends OpenDeposit with all three. The navigator is fetched
 * before those values are read, and the same navigator receives the final event.
 */
package o

import app.ObservableValue

import app.DepositInfo
import ro.fenbeto.businessmodel.savings.model.DepositItem

internal class NavigateToDepositLambda(private val host: SecurityPolicyHost) : () -> Unit {
    override fun invoke() {
        if ((((AuthScreen.dispatch(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as ScreenModel) as SecurityPolicyModel).getState().getValue() as Boolean)) {
            host.getNavigator().invoke(SecurityPolicyContract.NavigationEvent.Skip.INSTANCE)
        } else {
            val navigator = host.getNavigator()
            // Each value is read from a freshly looked-up screen model.
            val model = (AuthScreen.dispatch(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as ScreenModel) as SecurityPolicyModel
            // The deposit info is the current value of an observable on the model, and the cast
            // fails if that value is not a DepositInfo.
            val info = (SecurityPolicyModel.lookup(arrayOf<Any>(model), -102344581, 102344581, System.identityHashCode(model)) as ObservableValue).getValue() as DepositInfo
            // The item comes from the host's router, whose last argument is the current time
            // truncated to Int rather than an identity hash.
            val item = SecurityPolicyHost.route(arrayOf<Any>(host), -1329505005, 1329505005, System.currentTimeMillis().toInt()) as DepositItem
            val amountModel = (AuthScreen.dispatch(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as ScreenModel) as SecurityPolicyModel
            // The amount is taken as any Number and widened to Double, so a stored 5 becomes 5.0.
            val amount = ((SecurityPolicyModel.lookup(arrayOf<Any>(amountModel), -244203761, 244203762, System.identityHashCode(amountModel)) as ObservableValue).getValue() as Number).toDouble()
            navigator.invoke(SecurityPolicyContract.NavigationEvent.OpenDeposit(info, item, amount))
        }
    }
}
