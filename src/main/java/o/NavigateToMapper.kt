/*
 * Builds the shared Navigator from the Android Context resolved in the Koin Scope, with no
 * qualifier or parameters.
 */
package o

import shared.Navigator

import android.content.Context
import org.koin.core.scope.Scope

internal object NavigateToMapper : Function2<Scope, DefinitionParameters, Navigator> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): Navigator {
        return Navigator(parameters.get(KClassProvider.get(Context::class.java), null, null))
    }

}
