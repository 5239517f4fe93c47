/*
 * Final helper constructed from a step item; it declares no fields.
 */
package o;

public final class RadioGroupHelper {

    public RadioGroupHelper(StepItem item) {
        int statusLabel = StatusLabels.DEFAULT;
    }
}
