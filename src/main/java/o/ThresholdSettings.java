/*
 * Settings object exposing a float threshold that starts at 0.85f.
 */
package o;

public final class ThresholdSettings extends SettingsBase<SettingsValue> {
    private float threshold = 0.85f;

    public float getThreshold() {
        return this.threshold;
    }
}
