package o;

import common.TokenExpirationHandler;

final class IxsafenNewConfigImpl implements IxsafenAnalyticsEventListener {
    private IxsafenNewConfigImpl() {
    }

    IxsafenNewConfigImpl(TokenExpirationHandler tokenExpirationHandler) {
        this();
    }
}
