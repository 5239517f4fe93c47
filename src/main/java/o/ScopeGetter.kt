/*
 * Each call fetches a UserExtraInfoDeletionAdapter from callbacks.koinScope(), passing function as
 * its parameter provider.
 */
package o

import android.content.ComponentCallbacks

public class ScopeGetter(
    private val callbacks: ComponentCallbacks,
    private val function: () -> ParametersHolder,
) : () -> UserExtraInfoDeletionAdapter {
    override fun invoke(): UserExtraInfoDeletionAdapter =
        callbacks.koinScope().get(UserExtraInfoDeletionAdapter::class, null, function)
}
