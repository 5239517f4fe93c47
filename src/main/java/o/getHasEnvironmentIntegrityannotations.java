package o;

public final class getHasEnvironmentIntegrityannotations extends VisaTransactionCallback {
    static final getHasEnvironmentIntegrityannotations INSTANCE = new getHasEnvironmentIntegrityannotations();
    private MessageList challengeViews;
    private MessageList animationRepeats;
    private int bitField;
    private ThemeDataSource themeSource;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(getHasEnvironmentIntegrityannotations.class, INSTANCE);
    }

    private getHasEnvironmentIntegrityannotations() {
        this.challengeViews = ActivityViewModelLazyKtviewModels4();
        this.animationRepeats = ActivityViewModelLazyKtviewModels4();
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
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
        return null;
    }

}
