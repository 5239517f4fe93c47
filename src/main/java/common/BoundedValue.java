/*
 * Holds a string value in a base clock slot beside min and max slots and turns them into a Clock
 * through toClock. The min and max slots are created with a null value.
 */
package common;

public final class BoundedValue implements ClockSupport.Convertible, HasBounds, HasBase {
    private final ClockSlot base;
    private final ClockSlot max;
    private final ClockSlot min;

    public BoundedValue(String value) {
        // Delegates to the private constructor, whose byte argument is never read and only selects
        // that overload.
        this(value, (byte) 0);
    }

    // Without bounds only the base value is returned; otherwise an object with the set bounds and the value.
    public final Clock toClock() {
        if (this.min.isEmpty() && this.max.isEmpty()) {
            return this.base.get();
        }
        // Only bounds that are set get a key, so an object may hold just min, just max, or both,
        // plus value.
        ClockMap clockMap = new ClockObject(new char[0]);
        if (!this.min.isEmpty()) {
            clockMap.put("min", this.min.get());
        }
        if (!this.max.isEmpty()) {
            clockMap.put("max", this.max.get());
        }
        clockMap.put("value", this.base.get());
        return (Clock) clockMap;
    }

    private BoundedValue(String curValue, byte b) {
        // The value string goes into the base slot; the min and max slots are given null where the
        // base slot gets the value.
        this.base = new ClockSlot(null, curValue, "base", (byte) 0);
        this.min = new ClockSlot(null, null, "min", (byte) 0);
        this.max = new ClockSlot(null, null, "max", (byte) 0);
    }
}
