/*
 * Represents a date whose year number is the ISO year minus 1911, backed by a wrapped ISO-style
 * date held in isoDate. YEAR, YEAR_OF_ERA, ERA and PROLEPTIC_MONTH are read, ranged and set
 * through that offset. Other fields are passed on to isoDate or to the shared chronology INSTANCE.
 * Changes go through withIsoDate, which returns this for an equal date and otherwise a new
 * instance, so no instance is ever modified. Serialization uses a LivenessIntroVideoErrorType
 * proxy with tag 5, built on writeTo and readFrom.
 */
package o;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class LivenessIntroVideoIndexEmpty extends LivenessIntroVideoIndexResponseserializer<LivenessIntroVideoIndexEmpty> implements Serializable {
    /**
     * The only field; equals and getEpochDay depend on it alone.
     */
    private final LivenessChallengesLoadingView isoDate;

    /**
     * These overrides only forward to the helpers further down, which do the actual work.
     */
    @Override
    LivenessIntroVideoIndexResponseserializer plusYears(final long n) {
        return this.withIsoValue(n);
    }

    @Override
    public LivenessProgressManager_Factory plus(final isFirstHalf isFirstHalf) {
        return this.plusAmount(isFirstHalf);
    }

    @Override
    public accessgetCachep plusChallenge(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return this.withChallenge(n, livenessReviewChallenge);
    }

    @Override
    public LivenessIntroVideoRepositoryget13 getChronology() {
        return this.getEra();
    }

    @Override
    LivenessIntroVideoIndexResponseserializer minusYears(final long n) {
        return this.withIsoPart(n);
    }

    @Override
    public accessgetCachep minus(final getEndTimestamp getEndTimestamp) {
        return this.plusTimestamp(getEndTimestamp);
    }

    @Override
    public accessgetCachep minus(final isFirstHalf isFirstHalf) {
        return this.plusAmount(isFirstHalf);
    }

    @Override
    LivenessIntroVideoIndexResponseserializer plusMonths(final long n) {
        return this.withIsoDateOf(n);
    }

    @Override
    public LivenessProgressManager_Factory plusMonths(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return this.withChallenge(n, livenessReviewChallenge);
    }

    @Override
    public LivenessProgressManager_Factory plusWeeks(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return this.minusChallenge(n, livenessReviewChallenge);
    }

    @Override
    public accessgetCachep plusDays(final LivenessProgressManager_FactoryInstanceHolder LivenessProgressManager_FactoryInstanceHolder, final long n) {
        return this.withField(LivenessProgressManager_FactoryInstanceHolder, n);
    }

    @Override
    public accessgetCachep plusDaysOf(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return this.minusChallenge(n, livenessReviewChallenge);
    }

    @Override
    public LivenessIntroVideoIndexResponseserializer plusDaysOf2(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return this.minusChallenge(n, livenessReviewChallenge);
    }

    @Override
    public LivenessIntroVideoRepositoryget12 getEraHolder() {
        return this.getEraHolderValue();
    }

    @Override
    public LivenessProgressManager_Factory with(final LivenessProgressManager_FactoryInstanceHolder LivenessProgressManager_FactoryInstanceHolder, final long n) {
        return this.withField(LivenessProgressManager_FactoryInstanceHolder, n);
    }

    @Override
    public LivenessProgressManager_Factory with(final getEndTimestamp getEndTimestamp) {
        return this.plusTimestamp(getEndTimestamp);
    }

    LivenessIntroVideoIndexEmpty(final LivenessChallengesLoadingView livenessChallengesLoadingView) {
        LivenessProgressArrowsetProgress21.write(livenessChallengesLoadingView, "date");
        this.isoDate = livenessChallengesLoadingView;
    }

    /**
     * Returns the shared INSTANCE, so every date gets its ranges and its hashCode term from the
     * same chronology object.
     */
    public LivenessIntroVideoUrlProvider_FactoryInstanceHolder getEraHolderValue() {
        return LivenessIntroVideoUrlProvider_FactoryInstanceHolder.INSTANCE;
    }

    public LivenessIntroVideoUrlProvider_Factory getEra() {
        return (LivenessIntroVideoUrlProvider_Factory)super.getChronology();
    }

    /**
     * Non-enum fields compute their own range through rangeFor. An enum field that isSupported
     * rejects throws UnsupportedTemporalTypeException.
     */
    @Override
    public FieldRange range(final LivenessProgressManager_FactoryInstanceHolder livenessProgressManager_FactoryInstanceHolder) {
        if (!(livenessProgressManager_FactoryInstanceHolder instanceof LivenessProgressArrowsetProgress1)) {
            return livenessProgressManager_FactoryInstanceHolder.rangeFor(this);
        }
        if (this.isSupported(livenessProgressManager_FactoryInstanceHolder)) {
            final LivenessProgressArrowsetProgress1 livenessProgressArrowsetProgress1 = (LivenessProgressArrowsetProgress1)livenessProgressManager_FactoryInstanceHolder;
            switch (livenessProgressArrowsetProgress1) {
                default: {
                    // Supported fields not listed below take their range from the chronology
                    // singleton.
                    return this.getEraHolderValue().range(livenessProgressArrowsetProgress1);
                }
                case YEAR_OF_ERA: {
                    final FieldRange yearRange = LivenessProgressArrowsetProgress1.YEAR.range();
                    long n;
                    // The YEAR_OF_ERA upper bound comes from the ISO YEAR range shifted by the
                    // 1911 offset, using a different end of that range when the year is zero or
                    // below. For example, with a positive year and yearRange.read() giving 2000,
                    // the result is FieldRange.write(1, 89).
                    if (this.getMinguoYear() <= 0) {
                        n = -yearRange.write() + 1912L;
                    }
                    else {
                        n = yearRange.read() - 1911L;
                    }
                    return FieldRange.write(1L, n);
                }
                // These three fields fall out of the switch and take their range from isoDate.read
                // instead of the chronology.
                case DAY_OF_MONTH:
                case DAY_OF_YEAR:
                case ALIGNED_WEEK_OF_MONTH:
                    break;
            }
            return this.isoDate.read(livenessProgressManager_FactoryInstanceHolder);
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + livenessProgressManager_FactoryInstanceHolder);
    }

    /**
     * Non-enum fields supply their value through valueFrom(this). Enum fields without a case here
     * are read straight from isoDate.
     */
    @Override
    public long getLong(final LivenessProgressManager_FactoryInstanceHolder livenessProgressManager_FactoryInstanceHolder) {
        if (livenessProgressManager_FactoryInstanceHolder instanceof LivenessProgressArrowsetProgress1) {
            switch ((LivenessProgressArrowsetProgress1)livenessProgressManager_FactoryInstanceHolder) {
                default: {
                    return this.isoDate.getLong(livenessProgressManager_FactoryInstanceHolder);
                }
                case PROLEPTIC_MONTH: {
                    return this.getProlepticMonth();
                }
                case YEAR_OF_ERA: {
                    // Year-of-era counts back from 1 for years of zero or below. Year 0 gives 1,
                    // year -5 gives 6, and year 3 stays 3.
                    final int minguoYear = this.getMinguoYear();
                    int n;
                    if (minguoYear <= 0) {
                        n = 1 - minguoYear;
                    }
                    else {
                        n = minguoYear;
                    }
                    return n;
                }
                case ERA: {
                    // ERA is 1 for years above zero and 0 otherwise, so ISO 1911 (year 0) falls in
                    // era 0 and ISO 1912 in era 1.
                    int n2;
                    if (this.getMinguoYear() <= 0) {
                        n2 = 0;
                    }
                    else {
                        n2 = 1;
                    }
                    return n2;
                }
                case YEAR: {
                    return this.getMinguoYear();
                }
            }
        }
        else {
            return livenessProgressManager_FactoryInstanceHolder.valueFrom(this);
        }
    }

    /**
     * Counts months from year 0, month 1. For example, year 2 with isoDate.invoke() returning 3
     * gives 24 + 3 - 1 = 26. withField uses it to turn a target month count into a shift.
     */
    private long getProlepticMonth() {
        return this.getMinguoYear() * 12L + this.isoDate.invoke() - 1L;
    }

    // Years are counted with ISO year 1912 as year 1
    private int getMinguoYear() {
        // ISO year 1920 gives 9, 1912 gives 1 and 1911 gives 0, so earlier years come out as zero
        // or negative.
        return this.isoDate.getYear() - 1911;
    }

    /**
     * This helper and the similar ones below cast the superclass result to this class, so a
     * superclass returning another type would throw ClassCastException.
     */
    public LivenessIntroVideoIndexEmpty plusAmount(final isFirstHalf isFirstHalf) {
        return (LivenessIntroVideoIndexEmpty)super.minus(isFirstHalf);
    }

    /**
     * Non-enum fields apply themselves through read(this, n). If the field already has value n,
     * this is returned unchanged, which also stops the ERA case below from flipping an era that is
     * already correct.
     */
    public LivenessIntroVideoIndexEmpty withField(final LivenessProgressManager_FactoryInstanceHolder livenessProgressManager_FactoryInstanceHolder, final long n) {
        if (!(livenessProgressManager_FactoryInstanceHolder instanceof LivenessProgressArrowsetProgress1)) {
            return livenessProgressManager_FactoryInstanceHolder.read(this, n);
        }
        final LivenessProgressArrowsetProgress1 livenessProgressArrowsetProgress1 = (LivenessProgressArrowsetProgress1)livenessProgressManager_FactoryInstanceHolder;
        if (this.getLong(livenessProgressArrowsetProgress1) == n) {
            return this;
        }
        switch (livenessProgressArrowsetProgress1) {
            case YEAR_OF_ERA:
            case YEAR:
            case ERA: {
                final int value = this.getEraHolderValue().range(livenessProgressArrowsetProgress1).checkIntValue(n, livenessProgressArrowsetProgress1);
                switch (livenessProgressArrowsetProgress1) {
                    case YEAR_OF_ERA: {
                        int write;
                        // The current era decides the mapping. In the positive era, value 5 gives
                        // ISO 1916. Otherwise value 5 gives 1912 - 5 = ISO 1907, which is year -4,
                        // and value 1 gives ISO 1911, which is year 0.
                        if (this.getMinguoYear() > 0) {
                            write = value + 1911;
                        }
                        else {
                            write = 1912 - value;
                        }
                        return this.withIsoDate(this.isoDate.write(write));
                    }
                    case YEAR: {
                        // YEAR simply undoes the offset: value 9 gives ISO year 1920.
                        return this.withIsoDate(this.isoDate.write(value + 1911));
                    }
                    case ERA: {
                        // Any differing valid ERA value mirrors the year across eras. Year 5 (ISO
                        // 1916) becomes ISO 1907, which is year -4, whose year-of-era is again 5.
                        return this.withIsoDate(this.isoDate.write(1912 - this.getMinguoYear()));
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case PROLEPTIC_MONTH: {
                // The target month count is checked against the chronology range. The date is then
                // shifted by the difference through withIsoDateOf, the same path plusMonths uses.
                // For example, going from 26 to 30 shifts by 4.
                this.getEraHolderValue().range(livenessProgressArrowsetProgress1).checkValue(n, livenessProgressArrowsetProgress1);
                return this.withIsoDateOf(n - this.getProlepticMonth());
            }
            default: {
                break;
            }
        }
        // All remaining enum fields are set on isoDate directly, and the result is rewrapped.
        return this.withIsoDate(this.isoDate.with(livenessProgressManager_FactoryInstanceHolder, n));
    }

    public LivenessIntroVideoIndexEmpty plusTimestamp(final getEndTimestamp getEndTimestamp) {
        return (LivenessIntroVideoIndexEmpty)super.minus(getEndTimestamp);
    }

    public LivenessIntroVideoIndexEmpty minusChallenge(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return (LivenessIntroVideoIndexEmpty)super.plusDaysOf2(n, livenessReviewChallenge);
    }

    public LivenessIntroVideoIndexEmpty withChallenge(final long n, final LivenessReviewChallenge livenessReviewChallenge) {
        return (LivenessIntroVideoIndexEmpty)super.plusChallenge(n, livenessReviewChallenge);
    }

    LivenessIntroVideoIndexEmpty withIsoDateOf(final long n) {
        return this.withIsoDate(this.isoDate.write(n));
    }

    LivenessIntroVideoIndexEmpty withIsoValue(final long n) {
        return this.withIsoDate(this.isoDate.plusYears(n));
    }

    LivenessIntroVideoIndexEmpty withIsoPart(final long n) {
        return this.withIsoDate(this.isoDate.minusYears(n));
    }

    /**
     * For an equal date this keeps identity, so a change with no effect returns the same object.
     * Otherwise a new instance wraps the new date and the original stays untouched.
     */
    private LivenessIntroVideoIndexEmpty withIsoDate(final LivenessChallengesLoadingView livenessChallengesLoadingView) {
        LivenessIntroVideoIndexEmpty livenessIntroVideoIndexEmpty;
        if (livenessChallengesLoadingView.equals(this.isoDate)) {
            livenessIntroVideoIndexEmpty = this;
        }
        else {
            livenessIntroVideoIndexEmpty = new LivenessIntroVideoIndexEmpty(livenessChallengesLoadingView);
        }
        return livenessIntroVideoIndexEmpty;
    }

    @Override
    public final accessgetUrlProviderp<LivenessIntroVideoIndexEmpty> atTime(final LivenessChallengesLoadingViewScreenStateError livenessChallengesLoadingViewScreenStateError) {
        return (accessgetUrlProviderp<LivenessIntroVideoIndexEmpty>)super.atTime(livenessChallengesLoadingViewScreenStateError);
    }

    /**
     * The epoch day comes from the wrapped date, so a value and its ISO date count the same day.
     */
    @Override
    public long getEpochDay() {
        return this.isoDate.getEpochDay();
    }

    /**
     * Only isoDate is compared; hashCode adds just one term, which comes from the shared INSTANCE.
     */
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof LivenessIntroVideoIndexEmpty && this.isoDate.equals(((LivenessIntroVideoIndexEmpty)o).isoDate));
    }

    @Override
    public int hashCode() {
        return this.getEraHolderValue().read().hashCode() ^ this.isoDate.hashCode();
    }

    /**
     * Serialization writes a LivenessIntroVideoErrorType proxy with tag 5 in place of this object;
     * that proxy's tag-5 cases call writeTo and readFrom.
     */
    private Object writeReplace() {
        return new LivenessIntroVideoErrorType((byte)5, this);
    }

    /**
     * Writes six bytes: the value write returns for YEAR as an int, then MONTH_OF_YEAR and
     * DAY_OF_MONTH as single bytes. readFrom must read them in this order and with these widths.
     */
    void writeTo(final DataOutput dataOutput) throws IOException {
        dataOutput.writeInt(this.write(LivenessProgressArrowsetProgress1.YEAR));
        dataOutput.writeByte(this.write(LivenessProgressArrowsetProgress1.MONTH_OF_YEAR));
        dataOutput.writeByte(this.write(LivenessProgressArrowsetProgress1.DAY_OF_MONTH));
    }

    /**
     * Rebuilds the date through the chronology singleton's date method from the year int, month
     * byte and day byte, in the order writeTo wrote them.
     */
    static accessgetCachep readFrom(final DataInput dataInput) throws IOException {
        return LivenessIntroVideoUrlProvider_FactoryInstanceHolder.INSTANCE.date(dataInput.readInt(), dataInput.readByte(), dataInput.readByte());
    }
}
