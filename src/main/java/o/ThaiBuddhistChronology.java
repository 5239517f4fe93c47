/*
 * Singleton calendar system whose years run 543 ahead of the base calendar. Each year passed in or
 * out is shifted by that offset, and field ranges are shifted to match. Serialization resolves
 * back to the same INSTANCE.
 */
package o;

import java.io.Serializable;

public final class ThaiBuddhistChronology extends LivenessIntroVideoRepositoryget12 implements Serializable {
    public static final ThaiBuddhistChronology INSTANCE = new ThaiBuddhistChronology();

    @Override
    public accessgetCachep RemoteActionCompatParcelizer(int i, int i2, int i3) {
        return createRange(i, i2, i3);
    }

    @Override
    public LivenessIntroVideoRepositoryget13 read(int i) {
        return createCompanion(i);
    }

    @Override
    public accessgetCachep write(LivenessProgressManagerCompanion expiringMap) {
        return read(expiringMap);
    }

    private ThaiBuddhistChronology() {
    }

    public LoadingErrorStateExternalSyntheticLambda1 createRange(int i, int i2, int i3) {
        // Subtracts 543 from the year before building the base date; a year of 600 here becomes
        // 57.
        return new LoadingErrorStateExternalSyntheticLambda1(LivenessChallengesLoadingView.ActivityViewModelLazyKt(i - 543, i2, i3));
    }

    public LoadingErrorStateExternalSyntheticLambda1 read(LivenessProgressManagerCompanion expiringMap) {
        // A value already of this calendar's date type is returned unchanged; any other is
        // converted through the base calendar.
        if (expiringMap instanceof LoadingErrorStateExternalSyntheticLambda1) {
            return (LoadingErrorStateExternalSyntheticLambda1) expiringMap;
        }
        return new LoadingErrorStateExternalSyntheticLambda1(LivenessChallengesLoadingView.RemoteActionCompatParcelizer(expiringMap));
    }

    @Override
    public accessgetUrlProviderp<LoadingErrorStateExternalSyntheticLambda1> IconCompatParcelizer(LivenessProgressManagerCompanion expiringMap) {
        return (accessgetUrlProviderp) super.IconCompatParcelizer(expiringMap);
    }

    @Override
    public LivenessIntroVideoRepositoryget11<LoadingErrorStateExternalSyntheticLambda1> IconCompatParcelizer(LivenessChallengesLoadingPresenter_Factory createSteps, LivenessIntroVideoRepository createArrowsSet) {
        return (LivenessIntroVideoRepositoryget11) super.IconCompatParcelizer(createSteps, createArrowsSet);
    }

    @Override
    public boolean write(long j) {
        // Applies the same 543 shift before delegating the year test.
        return LivenessIntroVideoUrlProviderrandom2.write.write(j - 543);
    }

    public LoadingErrorStateCompanion createCompanion(int i) {
        return LoadingErrorStateCompanion.write(i);
    }

    public r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4 getRange(LivenessProgressArrowsetProgress1 accessibilityAction) {
        switch (accessibilityAction) {
            case PROLEPTIC_MONTH: {
                r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4 range = LivenessProgressArrowsetProgress1.PROLEPTIC_MONTH.IconCompatParcelizer();
                // Months are shifted by 543 years times 12, which is 6516, at both ends of the
                // range.
                return r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4.write(range.write() + 6516, range.read() + 6516);
            }
            case YEAR_OF_ERA: {
                r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4 range2 = LivenessProgressArrowsetProgress1.YEAR.IconCompatParcelizer();
                // Builds from the base YEAR range with 543 added: the lower value is 1 minus the
                // shifted minimum and the upper is the shifted maximum.
                return r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4.ActivityViewModelLazyKt(1 - (range2.write() + 543), range2.read() + 543);
            }
            case YEAR: {
                r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4 range3 = LivenessProgressArrowsetProgress1.YEAR.IconCompatParcelizer();
                return r8lambdawU4CJodtbMpsGHBl4uwxMDlBx4.write(range3.write() + 543, range3.read() + 543);
            }
            default:
                // Fields without a year offset keep the range the field itself reports.
                return accessibilityAction.IconCompatParcelizer();
        }
    }

    @Override
    public String read() {
        // Identifier string returned for this calendar system.
        return "ThaiBuddhist";
    }

    @Override
    public String ActivityViewModelLazyKt() {
        // Calendar type string, distinct from the identifier above.
        return "buddhist";
    }

    private Object readResolve() {
        // Returning INSTANCE makes a deserialized copy collapse into the one shared singleton.
        return INSTANCE;
    }
}
