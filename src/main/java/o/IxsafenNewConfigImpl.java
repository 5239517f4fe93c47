package o;

final class IxsafenNewConfigImpl implements IxsafenAnalyticsEventListener {
    private IxsafenNewConfigImpl() {
    }

    IxsafenNewConfigImpl(TokenExpirationHandler tokenExpirationHandler) {
        this();
    }
}
