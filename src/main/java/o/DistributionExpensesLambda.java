/*
 * Captures every argument of a DistributionExpenses.render call, so the call can be repeated later
 * with only a Composer supplied. invoke matches the Function2 shape of Compose lambdas. It
 * forwards the captured values in constructor order, with the Composer last.
 */
package o;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DistributionExpensesLambda implements Function2 {
    public final boolean $enabled;
    public final TextStyleSpec $textStyle;
    public final ColorSet $colors;

    public final CredentialProviderCreatePasswordController $label;

    public final ExpenseAction $interactionSource;
    public final String $tailedValue;
    public final float $scale;

    public final PriceInfo $selectionState;
    /**
     * Passed to render unchanged on every invocation.
     */
    public final int $$changed;

    public DistributionExpensesLambda(ExpenseAction interactionSource, PriceInfo selectionState, String tailedValue, CredentialProviderCreatePasswordController label, TextStyleSpec textStyle, float scale, ColorSet colors, boolean enabled, int changed) {
        this.$interactionSource = interactionSource;
        this.$selectionState = selectionState;
        this.$tailedValue = tailedValue;
        this.$label = label;
        this.$textStyle = textStyle;
        this.$scale = scale;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        // Both casts throw ClassCastException if a caller passes other types.
        Composer composerArg = (Composer) composer;
        Integer changedArg = (Integer) intVal;
        // The captured $$changed is forwarded, not the Integer passed to invoke.
        return DistributionExpenses.render(this.$interactionSource, this.$selectionState, this.$tailedValue, this.$label, this.$textStyle, this.$scale, this.$colors, this.$enabled, this.$$changed, composerArg);
    }
}
