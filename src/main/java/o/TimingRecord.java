/*
 * Immutable record of timing values for a named entry in a category. The constructor checks the
 * two strings and requires four of the times to be non-negative. Each with method returns a new
 * copy with some fields replaced and leaves the original unchanged. Because every copy goes
 * through the constructor, the same checks run again on each copy.
 */
package o;

import shared.Checks;

final class TimingRecord {
    final String category;
    final long endTime;
    final long firstTime;
    final Boolean flag;
    final long lastTime;
    final String name;
    final Long nextValue;
    final Long previousValue;
    final Long rangeEnd;
    final long startTime;
    final long rangeStart;

    /**
     * lastTime, rangeEnd and the two neighbor values are not range-checked; the boxed parameters
     * may be null.
     */
    TimingRecord(String name, String category, long startTime, long endTime, long firstTime, long lastTime, long rangeStart, Long rangeEnd, Long previousValue, Long nextValue, Boolean flag) {
        Checks.checkString(name);
        Checks.checkString(category);
        // startTime, endTime, firstTime and rangeStart must be zero or more; for example,
        // startTime -1 fails here.
        Checks.checkArgument(startTime >= 0);
        Checks.checkArgument(endTime >= 0);
        Checks.checkArgument(firstTime >= 0);
        Checks.checkArgument(rangeStart >= 0);
        this.name = name;
        this.category = category;
        this.startTime = startTime;
        this.endTime = endTime;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.previousValue = previousValue;
        this.nextValue = nextValue;
        this.flag = flag;
    }

    final TimingRecord withLastTime(long lastTime) {
        // Only lastTime changes; every other value is passed through as it is.
        return new TimingRecord(this.name, this.category, this.startTime, this.endTime, this.firstTime, lastTime, this.rangeStart, this.rangeEnd, this.previousValue, this.nextValue, this.flag);
    }

    final TimingRecord withRange(long rangeStart, long rangeEnd) {
        // Example: withRange(5, 9) returns a copy with rangeStart 5 and rangeEnd 9, while
        // withRange(-1, 9) fails the constructor's rangeStart check.
        return new TimingRecord(this.name, this.category, this.startTime, this.endTime, this.firstTime, this.lastTime, rangeStart, rangeEnd, this.previousValue, this.nextValue, this.flag);
    }

    /**
     * After this call, flag is either TRUE or null, so readers need only a null check.
     */
    final TimingRecord withNeighbors(Long previousValue, Long nextValue, Boolean flag) {
        // A false flag is stored as null.
        Boolean normalizedFlag = flag != null && !flag.booleanValue() ? null : flag;
        return new TimingRecord(this.name, this.category, this.startTime, this.endTime, this.firstTime, this.lastTime, this.rangeStart, this.rangeEnd, previousValue, nextValue, normalizedFlag);
    }
}
