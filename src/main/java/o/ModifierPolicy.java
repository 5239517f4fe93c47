/*
 * Applies a float-driven change or an axis alignment to a modifier chain, returning the resulting
 * chain; applyDefault forwards with the flag true.
 */
package o;

public interface ModifierPolicy {
    // Calls apply with its flag set to true.
    static ModifierChain applyDefault(ModifierPolicy modifierPolicy, ModifierChain chain, float f) {
        return modifierPolicy.apply(chain, f, true);
    }

    ModifierChain apply(ModifierChain chain, float f, boolean z);

    ModifierChain applyAlignment(ModifierChain chain, CredentialProviderCreatePasswordController.AxisAlignment alignment);
}
