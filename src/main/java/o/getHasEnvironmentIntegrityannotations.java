/*
 * Keeps a shared, registered INSTANCE and answers RemoteActionCompatParcelizer codes with a fixed
 * byte, a two-class field-description array, new instances or INSTANCE.
 */
package o;

import com.google.protobuf.Internal;

public final class getHasEnvironmentIntegrityannotations extends VisaTransactionCallback {
    static final getHasEnvironmentIntegrityannotations INSTANCE = new getHasEnvironmentIntegrityannotations();
    private Internal.ProtobufList challengeViews;
    private Internal.ProtobufList animationRepeats;
    private int bitField;
    private ThemeDataSource themeSource;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(getHasEnvironmentIntegrityannotations.class, INSTANCE);
    }

    /**
     * Both lists are filled in the constructor, so every instance, INSTANCE included, starts with
     * empty lists instead of null.
     */
    private getHasEnvironmentIntegrityannotations() {
        this.challengeViews = emptyProtobufList();
        this.animationRepeats = emptyProtobufList();
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                // Code 1 always yields 1, with no memoized state kept.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", injectLivenessChallengesLoadingView.class, "", onAnimationRepeat.class};
                return read(INSTANCE, "", objArr);
            case 3:
                return new getHasEnvironmentIntegrityannotations();
            case 4:
                return new SourceMetaData((byte) 0);
            case 5:
                return INSTANCE;
        }
        // Code 2, code 7 and any other unmatched code return null.
        return null;
    }

}
