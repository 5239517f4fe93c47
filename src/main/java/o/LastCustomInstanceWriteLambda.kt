/*
 * Zero-argument callback that sets the account type in a state holder to SHARED_ACC, then starts a
 * coroutine on the screen's coroutine scope that sets a boolean flag to true.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

internal class LastCustomInstanceWriteLambda(
    private val screen: AccountsScreen,
    private val holder: StateHolder<AccountsScreen.AccountType>,
    private val flag: StateHolder<Boolean>
): Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        write()
    }

    fun write() {
        // The account type is updated directly, before the coroutine that sets the flag is
        // launched.
        AccountsScreen.setAccountType(holder, AccountsScreen.AccountType.SHARED_ACC)
        // Resolves the screen's coroutine scope
        val scope = InvocationDispatcher.dispatch(arrayOf<Any>(screen),
                1640351052, -1640351047, System.identityHashCode(screen)) as CoroutineScope
        CoroutineLauncher.launch(scope, null, null, {
            flag.update(true)
        }, 3)
    }
}
