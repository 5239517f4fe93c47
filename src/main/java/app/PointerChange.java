/*
 * Holds one fixed reading of a pointer: its id, time, position, pressed flag, pressure, the
 * previous reading's time, position and pressed flag, type, scroll delta and optional historical
 * samples. Alongside these fields sits one mutable consumption state. Every public constructor
 * ends in the private base constructor. Only the constructor that takes historical samples and
 * flags sets those two after delegating; the rest leave historical null and flags at PackedOffset
 * zero. Each copy overload ends in copyWithFlags, and isConsumed and consume only read and write
 * the consumption state object.
 */
package app;

// State of one pointer; copies made through the copy methods share the consumption state.
public final class PointerChange {
    private final long pointerId;
    private final long uptimeMillis;
    private final long position;
    private final boolean pressed;
    private final float pressure;
    private final long previousUptimeMillis;
    private final long previousPosition;
    private final boolean previousPressed;
    private final int type;
    /**
     * Not final because the constructor taking historical samples overwrites the zero set by the
     * base constructor.
     */
    private long flags;
    private final long scrollDelta;
    /**
     * Not final because copyWithFlags replaces a new instance's own state with the source's. The
     * base constructor sets both of its flags from isInitiallyConsumed.
     */
    private ConsumptionState consumedState;
    /**
     * Null unless set by the constructor taking historical samples; getHistorical hides the null.
     */
    private java.util.List<HistoricalSample> historical;

    private PointerChange(long pointerId, long uptimeMillis, long position,
                     boolean pressed, float pressure, long previousUptimeMillis,
                     long previousPosition, boolean previousPressed, boolean isInitiallyConsumed,
                     int type, long scrollDelta) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        // Default for constructors that take no flags; the historical-and-flags constructor
        // assigns over it after this one returns.
        this.flags = PackedOffset.Companion.zero();
        this.consumedState = new ConsumptionState(isInitiallyConsumed, isInitiallyConsumed);
    }

    /**
     * Instances from this constructor always start unconsumed, because false is passed for the
     * initial consumption flag.
     */
    public PointerChange(long pointerId, long uptimeMillis, long position,
                     boolean pressed, float pressure, long previousUptimeMillis,
                     long previousPosition, boolean previousPressed,
                     int type, java.util.List<HistoricalSample> historical, long scrollDelta, long flags) {
        this(pointerId, uptimeMillis, position, pressed, pressure,
                previousUptimeMillis, previousPosition, previousPressed,
                false, type, historical, scrollDelta, flags);
    }

    /**
     * Convenience form: pressed is fixed to false, type to the PointerTypes default and
     * scrollDelta to PackedOffset zero. It resolves to the marker-taking constructor, so
     * historical stays null and flags stay zero.
     */
    public PointerChange(long pointerId, long uptimeMillis, long position,
                    float pressure, long previousUptimeMillis, long previousPosition,
                    boolean previousPressed, boolean isInitiallyConsumed) {
        this(pointerId, uptimeMillis, position, false, pressure,
                previousUptimeMillis, previousPosition, previousPressed,
                isInitiallyConsumed, PointerTypes.Companion.defaultType(),
                PackedOffset.Companion.zero(), (byte) 0);
    }

    /**
     * The base constructor has no slots for historical samples or flags, so this delegates first
     * and then assigns both. The list reference is kept as given.
     */
    private PointerChange(long pointerId, long uptimeMillis, long position,
                     boolean pressed, float pressure, long previousUptimeMillis,
                     long previousPosition, boolean previousPressed, boolean isInitiallyConsumed,
                     int type, java.util.List<HistoricalSample> historical,
                     long scrollDelta, long flags) {
        this(pointerId, uptimeMillis, position, pressed, pressure,
                previousUptimeMillis, previousPosition, previousPressed,
                false, type, scrollDelta, (byte) 0);
        this.historical = historical;
        this.flags = flags;
    }

    /**
     * Example: an instance from the eight-argument constructor has no list, so this returns
     * Kotlin's empty list instead of null.
     */
    public final java.util.List<HistoricalSample> getHistorical() {
        java.util.List<HistoricalSample> list = historical;
        return list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
    }

    /**
     * True as soon as either part of the state is consumed, so a partly consumed change already
     * counts as consumed.
     */
    public final boolean isConsumed() {
        return consumedState.isPositionChangeConsumed() || consumedState.isDownChangeConsumed();
    }

    /**
     * Marks both parts. The state object is shared with copies, so they report consumed too.
     */
    public final void consume() {
        consumedState.consumePositionChange();
        consumedState.consumeDownChange();
    }

    /**
     * Changes only position, previousPosition and historical. Pressure, flags and every other
     * value come from input through the overloads below.
     */
    public static PointerChange copy(PointerChange input, long position, long previousPosition, java.util.List<HistoricalSample> historical) {
        return input.copy(input.pointerId, input.uptimeMillis, position,
                input.pressed, input.previousUptimeMillis, previousPosition,
                input.previousPressed, input.type, historical, input.scrollDelta);
    }

    /**
     * Takes no pressure parameter, so this instance's pressure is carried over before forwarding
     * to the static copy.
     */
    public final PointerChange copy(long pointerId, long uptimeMillis, long position,
                                boolean pressed, long previousUptimeMillis, long previousPosition,
                                boolean previousPressed, int type,
                                java.util.List<HistoricalSample> historical, long scrollDelta) {
        return copy(this, pointerId, uptimeMillis, position, pressed, pressure,
                previousUptimeMillis, previousPosition, previousPressed, type,
                historical, scrollDelta);
    }

    /**
     * Passes input.flags along unchanged; only copyWithFlags lets a caller pick new flags.
     */
    public static PointerChange copy(PointerChange input, long pointerId, long uptimeMillis, long position,
                                boolean pressed, float pressure, long previousUptimeMillis,
                                long previousPosition, boolean previousPressed,
                                int type, java.util.List historical, long scrollDelta) {
        return input.copyWithFlags(pointerId, uptimeMillis, position, input.flags, pressed, pressure,
                previousUptimeMillis, previousPosition, previousPressed,
                type, historical, scrollDelta);
    }

    public final PointerChange copyWithFlags(long pointerId, long uptimeMillis, long position, long flags,
                                        boolean pressed, float pressure, long previousUptimeMillis,
                                        long previousPosition, boolean previousPressed,
                                        int type, java.util.List<HistoricalSample> historical, long scrollDelta) {
        // The constructor gives the new instance its own unconsumed state, which the next step
        // discards.
        PointerChange newInput = new PointerChange(pointerId, uptimeMillis, position, pressed, pressure,
                previousUptimeMillis, previousPosition, previousPressed,
                type, historical, scrollDelta, flags);
        // Sharing this object means a later consume on either instance shows on both. Without this
        // line a copy would start unconsumed even when the source was consumed.
        newInput.consumedState = consumedState;
        return newInput;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PointerInputChange(id=");
        sb.append((Object) PointerIds.describe(this.pointerId));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        // Position, previousPosition and scrollDelta are rendered through PackedOffset.format; the
        // other values are appended as they are.
        sb.append((String) PackedOffset.format(new Object[]{Long.valueOf(this.position)}, 1569662821, -1569662821, (int) System.currentTimeMillis()));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((String) PackedOffset.format(new Object[]{Long.valueOf(this.previousPosition)}, 1569662821, -1569662821, (int) System.currentTimeMillis()));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Read from the shared state at call time, so an instance and its copies print the same
        // value.
        sb.append(isConsumed());
        sb.append(", type=");
        sb.append((Object) PointerTypes.describe(this.type));
        sb.append(", historical=");
        // Goes through getHistorical, so a missing list prints as [].
        sb.append(getHistorical());
        sb.append(",scrollDelta=");
        sb.append((String) PackedOffset.format(new Object[]{Long.valueOf(this.scrollDelta)}, 1569662821, -1569662821, (int) System.currentTimeMillis()));
        sb.append(')');
        return sb.toString();
    }

    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    public final int getType() {
        return type;
    }

    public final long getScrollDelta() {
        return scrollDelta;
    }

    public final boolean getPreviousPressed() {
        return previousPressed;
    }

    public final long getPreviousPosition() {
        return previousPosition;
    }

    public final float getPressure() {
        return pressure;
    }

    public final boolean getPressed() {
        return pressed;
    }

    public final long getPosition() {
        return position;
    }

    /**
     * Returns PackedOffset zero unless the instance came from the historical-and-flags constructor
     * or a copy method, which pass a caller's value through.
     */
    public final long getFlags() {
        return flags;
    }

    public final long getPointerId() {
        return pointerId;
    }

    /**
     * Delegates straight to the base constructor, so historical stays null and flags stay at
     * PackedOffset zero.
     */
    public PointerChange(long pointerId, long uptimeMillis, long position,
                     boolean pressed, float pressure, long previousUptimeMillis,
                     long previousPosition, boolean previousPressed, boolean isInitiallyConsumed,
                     int type, long scrollDelta, byte marker) {
        this(pointerId, uptimeMillis, position, pressed, pressure,
                previousUptimeMillis, previousPosition, previousPressed,
                isInitiallyConsumed, type, scrollDelta);
    }
}
