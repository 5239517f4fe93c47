package o;

public final class DayOfWeekAdjusters {
    public static DateAdjuster nextOrSame(WeekDay dayOfWeek) {
        return new Adjuster(0, dayOfWeek, (byte) 0);
    }

    public static DateAdjuster previousOrSame(WeekDay dayOfWeek) {
        return new Adjuster(1, dayOfWeek, (byte) 0);
    }

    static final class Adjuster
    implements DateAdjuster {
        private final int direction;
        private final int targetDay;

        private Adjuster(int n, WeekDay dayOfWeek) {
            // A null dayOfWeek fails here, at construction rather than when adjusting.
            ArgChecks.checkNotNull(dayOfWeek, "dayOfWeek");
            this.direction = n;
            this.targetDay = dayOfWeek.getValue();
        }

        @Override
        public DateTimeValue adjustInto(DateTimeValue temporal) {
            int n = temporal.get(DateField.DAY_OF_WEEK);
            // Directions 0 and 1 return the date unchanged when it already falls on the target
            // day.
            if (this.direction < 2 && n == this.targetDay) {
                return temporal;
            }
            // Even directions move forward, odd directions move backward.
            if ((this.direction & 0x1) == 0) {
                int n2 = n - this.targetDay;
                // From day 3 to target 5 moves +2; from 5 to target 3 moves +5. A matching day
                // that gets this far moves +7.
                return temporal.plus(n2 >= 0 ? 7 - n2 : -n2, DateUnit.DAYS);
            }
            int n3 = this.targetDay - n;
            // From day 3 back to target 5 moves −5; from 5 back to target 3 moves −2.
            return temporal.minus(n3 >= 0 ? 7 - n3 : -n3, DateUnit.DAYS);
        }

        Adjuster(int n, WeekDay dayOfWeek, byte by) {
            this(n, dayOfWeek);
        }
    }
}
