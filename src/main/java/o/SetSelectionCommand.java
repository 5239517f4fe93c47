/*
 * A value object holding two selection offsets. read passes both offsets through the same helper
 * call and applies them to the buffer in ascending order. equals and hashCode compare both
 * offsets.
 */
package o;

public final class SetSelectionCommand implements MultiSelectListPreference {
    private final int start;
    private final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void read(SwitchPreferenceCompat buffer) {
        int clampedStart = paintCaptureArea.read(this.start, 0, buffer.viewModels());
        int clampedEnd = paintCaptureArea.read(this.end, 0, buffer.viewModels());
        // The smaller value is always passed first, so offsets 7 and 3 become (3, 7). Equal values
        // take the else branch and give the same result.
        if (clampedStart < clampedEnd) {
            buffer.IconCompatParcelizer(clampedStart, clampedEnd);
        } else {
            buffer.IconCompatParcelizer(clampedEnd, clampedStart);
        }

    }

    @Override
    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }


    @Override
    public int hashCode() {
        // Equal commands give equal hashes, so (2, 5) hashes to 67; int overflow simply wraps.
        return start * 31 + end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSelectionCommand)) {
            return false;
        } else {
            SetSelectionCommand command = (SetSelectionCommand) other;
            if (this.start != command.start) {
                return false;
            } else {
                return this.end == command.end;
            }
        }
    }
}
