/*
 * Entry subtype that wraps one text string, set once at construction.
 */
package o;

public final class VehiclePurposes extends UserProfileDto.Entry {
    private final String text;

    public VehiclePurposes(String text) {
        this.text = text;
    }
}
