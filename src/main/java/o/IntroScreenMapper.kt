/*
 * Builds an IntroScreen by resolving IntroModel from the Scope and handing it to
 * createIntroScreen, which Modules.kt defines as a plain constructor call.
 */
package o

import shared.IntroModel
import common.IntroScreen

internal object IntroScreenMapper : Function2<Scope, DefinitionParameters, IntroScreen> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): IntroScreen {
        val introModel = parameters.get<IntroModel>(KClassProvider.get(IntroModel::class.java), null, null)
        return createIntroScreen(introModel)
    }

}
