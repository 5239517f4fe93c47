package o

import kotlin.jvm.internal.Lambda

final class SecurityPolicyLambda(
    private val screen: CloseDepositScreen,
    private val model: CloseDepositModel
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        confirmClose()
    }

    fun confirmClose() {
        screen.runAction(SecurityPolicyLambda2(model, screen))
    }
}
