/*
 * Supplies the shared behaviour of a date-time made of a date of type D and a time of day, both
 * returned by the subclass through date() and time(). Each adjustment method of the implemented
 * interface forwards to a second method. The concrete targets call the superclass version and pass
 * its result through the date's own date system via ensureDateTime, so the result is again a
 * date-time of that system. Queries, ordering, equality, hashing and text are all built from the
 * date's epoch day and the time's nano of day, or from their own compare methods.
 */
package o;

import java.util.Comparator;

public abstract class LocalDateTimeBase<D extends LocalDateBase>
        extends TemporalSupport
        implements DateTimeAdjuster, Comparable<LocalDateTimeBase<?>> {

    static {
        // Orders by epoch day, then by nano of day; the instance is not kept.
        new Comparator
                <LocalDateTimeBase<?>>() {
            @Override
            public int compare(LocalDateTimeBase<?> datetime1,
                               LocalDateTimeBase<?> datetime2) {
                int cmp = ValueUtils.compare(
                        datetime1.date().toEpochDay(),
                        datetime2.date().toEpochDay());
                if (cmp == 0) {
                    cmp = ValueUtils.compare(datetime1.time().toNanoOfDay(),
                            datetime2.time().toNanoOfDay());
                }
                return cmp;
            }
        };
    }

    /**
     * The interface methods are paired with targets whose names differ: with goes to plusPeriod,
     * minus to plusAmount, plus to withAmount, withField to plusUnit and addAmount to
     * plusDuration.
     */
    @Override
    public LivenessProgressManager_Factory with(DateTimeAdjuster adjuster) {
        return plusPeriod(adjuster);
    }

    @Override
    public LivenessProgressManager_Factory minus(long amount, LivenessReviewChallenge unit) {
        return plusAmount(amount, unit);
    }

    @Override
    public LivenessProgressManager_Factory plus(long amount, LivenessReviewChallenge unit) {
        return withAmount(amount, unit);
    }

    @Override
    public LivenessProgressManager_Factory withField(LivenessProgressManager_FactoryInstanceHolder field, long newValue) {
        return plusUnit(field, newValue);
    }

    @Override
    public LivenessProgressManager_Factory addAmount(DateTimeAmount amount) {
        return plusDuration(amount);
    }

    /**
     * Abstract target of plus(amount, unit); each subclass supplies the arithmetic for its own
     * date system.
     */
    public abstract LocalDateTimeBase<D> withAmount(long amountToReturn, LivenessReviewChallenge unit);

    public LocalDateTimeBase<D> plusPeriod(DateTimeAdjuster adjuster) {
        return date().dateSystem()
                .ensureDateTime(super.with(adjuster));
    }

    public LocalDateTimeBase<D> plusDuration(DateTimeAmount duration) {
        return date().dateSystem()
                .ensureDateTime(super.addAmount(duration));
    }

    /**
     * Despite its name, this calls the superclass minus, so minus(amount, unit) subtracts there
     * before ensureDateTime re-wraps the result.
     */
    public LocalDateTimeBase<D> plusAmount(long amount, LivenessReviewChallenge unit) {
        return date().dateSystem()
                .ensureDateTime(super.minus
                        (amount, unit));
    }

    /**
     * Abstract target of withField(field, value); subclasses decide how a single field is
     * replaced.
     */
    public abstract LocalDateTimeBase<D> plusUnit(LivenessProgressManager_FactoryInstanceHolder field, long newValue);

    public DateSystem chronology() {
        return date().dateSystem();
    }

    /**
     * Queries are matched by identity against the shared query instances, so an equal but distinct
     * query object falls through to the superclass.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <R> R query(VideoPlayViewListener<R> query) {
        if (query == VideoPlayerView.chronologyQuery()) {
            return (R) chronology();
        }
        if (query == VideoPlayerView.precisionQuery()) {
            return (R) StandardUnit.NANOS;
        }
        if (query == VideoPlayerView.dateQuery()) {
            // Rebuilds a date from the epoch day instead of returning date(), so the answer does
            // not depend on D's own date system.
            return (R) LivenessChallengesLoadingView.ofEpochDay(date().toEpochDay());
        }
        if (query == VideoPlayerView.timeQuery()) {
            return (R) time();
        }
        // A local date-time carries no zone or offset, so all three zone-related queries yield
        // null rather than reaching the superclass.
        if (query == VideoPlayerView.zoneQuery() ||
                query == VideoPlayerView.zoneIdQuery() ||
                query == VideoPlayerView.offsetQuery()) {
            return null;
        }
        return super.query(query);
    }

    /**
     * Writes the epoch day first and the nano of day second onto the target, so the target's date
     * is set before its time.
     */
    @Override
    public LivenessProgressManager_Factory adjustInto(LivenessProgressManager_Factory temporal) {
        return temporal
                .withField(StandardField.EPOCH_DAY, date().toEpochDay())
                .withField(StandardField.NANO_OF_DAY, time().toNanoOfDay());
    }

    public String format(DateTimePrinter formatter) {
        ValueUtils.checkNotNull(formatter, "formatter");
        return formatter.format(this);
    }

    public LivenessChallengesLoadingPresenter_Factory atZone(LivenessIntroVideoIndexResponseCompanion offset) {
        return LivenessChallengesLoadingPresenter_Factory.ofEpochSecond(toEpochSecond(offset), time().nano());
    }

    /**
     * Adds the seconds of the time of day to whole days, then subtracts the offset: epoch day 1 at
     * 3600 seconds of day with an offset of +3600 gives 86400 + 3600 - 3600 = 86400.
     */
    public long toEpochSecond(LivenessIntroVideoIndexResponseCompanion offset) {
        ValueUtils.checkNotNull(offset, "offset");
        long epochDay = date().toEpochDay();
        long secs = epochDay * 86400 + time().toSecondOfDay();
        secs -= offset.totalSeconds();
        return secs;
    }

    /**
     * Time is compared only when the dates tie, and the date system only when both tie. isAfter
     * and isBefore skip that last step, so two values in different systems at the same moment are
     * neither after nor before each other, yet compareTo is non-zero.
     */
    @Override
    public int compareTo(LocalDateTimeBase<?> other) {
        int cmp = date().compareDate(other.date());
        if (cmp == 0) {
            cmp = time().compareTime(other.time());
            if (cmp == 0) {
                cmp = chronology().compareSystem(other.chronology());
            }
        }
        return cmp;
    }

    public boolean isAfter(LocalDateTimeBase<?> other) {
        long thisEpDay = this.date().toEpochDay();
        long otherEpDay = other.date().toEpochDay();
        return thisEpDay > otherEpDay ||
                (thisEpDay == otherEpDay && this.time().toNanoOfDay() > other.time().toNanoOfDay());
    }

    public boolean isBefore(LocalDateTimeBase<?> other) {
        long thisEpDay = this.date().toEpochDay();
        long otherEpDay = other.date().toEpochDay();
        return thisEpDay < otherEpDay ||
                (thisEpDay == otherEpDay && this.time().toNanoOfDay() < other.time().toNanoOfDay());
    }

    /**
     * Equality follows compareTo, so it needs the same date, time and date system; values of
     * different subclasses can still be equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LocalDateTimeBase) {
            LocalDateTimeBase<?> other = (LocalDateTimeBase<?>) obj;
            return compareTo(other) == 0;
        }
        return false;
    }

    /**
     * The date system is left out of the hash, which combines only the date and time hashes.
     */
    @Override
    public int hashCode() {
        return date().hashCode() ^ time().hashCode();
    }

    @Override
    public String toString() {
        // Joins the date text and the time text with a 'T' separator.
        return new StringBuilder().append(date().toString()).append('T').append(time().toString()).toString();
    }

    public abstract ZonedDateTimeBase<D> withChronology(LivenessIntroVideoRepository chronology);

    public abstract D date();

    public abstract LivenessChallengesLoadingViewScreenStateError time();
}
