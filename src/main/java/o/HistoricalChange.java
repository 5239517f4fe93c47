/*
 * Holds an uptime timestamp, a packed position and a third long value, none of which change once
 * construction finishes. When no third value is supplied it defaults to
 * PackedPosition.Companion.read(). toString formats the position through PackedPosition.read
 * instead of printing the raw long.
 */
package o;

public final class HistoricalChange {
    private final long uptimeMillis;

    private long IconCompatParcelizer;

    private final long position;

    private HistoricalChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        // Default for the third value; the three-value constructor overwrites it right after this
        // delegation returns.
        this.IconCompatParcelizer = PackedPosition.Companion.read();
    }

    private HistoricalChange(long uptimeMillis, long position, long value) {
        this(uptimeMillis, position);
        this.IconCompatParcelizer = value;
    }

    @Override
    public String toString() {

        // The position is shown through PackedPosition.read, so the text differs from the raw long
        // that getPosition returns.
        return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", position=" +
                ((String) PackedPosition.read(new Object[]{position}, 1569662821, -1569662821, (int) System.currentTimeMillis())) + ')';
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long IconCompatParcelizer() {
        return this.IconCompatParcelizer;
    }

    // Overloads taking an unused marker argument.
    public HistoricalChange(long uptimeMillis, long position, byte marker) {
        this(uptimeMillis, position);
    }

    public HistoricalChange(long uptimeMillis, long position, long value, byte marker) {
        this(uptimeMillis, position, value);
    }
}
