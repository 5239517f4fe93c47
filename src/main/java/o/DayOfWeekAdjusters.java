/*
 * Moves a date-time to the nearest given ISO day of the week, either forward or backward, and
 * leaves it unchanged when it already falls on that day. The two factories build an Adjuster with
 * direction 0 (forward) or 1 (backward). adjustInto reads DAY_OF_WEEK, which runs 1 to 7, compares
 * it with the stored target value and adds or subtracts a whole number of days from 1 to 7.
 */
package o;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalAdjuster;

public final class DayOfWeekAdjusters {
    public static TemporalAdjuster nextOrSame(DayOfWeek dayOfWeek) {
        return new Adjuster(0, dayOfWeek, (byte) 0);
    }

    public static TemporalAdjuster previousOrSame(DayOfWeek dayOfWeek) {
        return new Adjuster(1, dayOfWeek, (byte) 0);
    }

    static final class Adjuster
    implements TemporalAdjuster {
        private final int direction;
        private final int targetDay;

        private Adjuster(int n, DayOfWeek dayOfWeek) {
            Jdk8Methods.requireNonNull(dayOfWeek, "dayOfWeek");
            this.direction = n;
            this.targetDay = dayOfWeek.getValue();
        }

        @Override
        public Temporal adjustInto(Temporal temporal) {
            int n = temporal.get(ChronoField.DAY_OF_WEEK);
            // Directions 0 and 1 are the or-same variants, so a temporal already on the target day
            // is returned as it is.
            if (this.direction < 2 && n == this.targetDay) {
                return temporal;
            }
            // Even directions move forward, odd directions move backward.
            if ((this.direction & 0x1) == 0) {
                int n2 = n - this.targetDay;
                // Example: current Wednesday (3), target Monday (1) gives n2 = 2, so 5 days are
                // added; current Monday, target Wednesday gives n2 = -2, so 2 days are added.
                return temporal.plus(n2 >= 0 ? 7 - n2 : -n2, ChronoUnit.DAYS);
            }
            int n3 = this.targetDay - n;
            // Example: current Monday (1), target Friday (5) gives n3 = 4, so 3 days are
            // subtracted and the result is the previous Friday.
            return temporal.minus(n3 >= 0 ? 7 - n3 : -n3, ChronoUnit.DAYS);
        }

        /**
         * The byte argument is ignored.
         */
        Adjuster(int n, DayOfWeek dayOfWeek, byte by) {
            this(n, dayOfWeek);
        }
    }
}
