package app

import kotlin.jvm.internal.Lambda

/**
 * Calls function when the option is Primary and function1 for every other option, so a single
 * click handler serves both branches of an option choice.
 */
internal class OnboardingScreenOptionAction(
    private val lambda: OnboardingOption,
    private val function: kotlin.jvm.functions.Function0<Unit>,
    private val function1: kotlin.jvm.functions.Function0<Unit>,
) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    public override operator fun invoke() {
        perform()
    }

    fun perform() {
        if (lambda == OnboardingOption.Primary.INSTANCE) {
            function.invoke()
        } else {
            function1.invoke()
        }
    }
}
