/*
 * Adapts a StateHook into a Float provider that reads LayoutContent.currentValue on each call.
 */
package o

internal class FloatProviderLambda(private val hook: StateHook) : () -> Float {
    override fun invoke(): Float =
        LayoutContent.currentValue(hook)
}
