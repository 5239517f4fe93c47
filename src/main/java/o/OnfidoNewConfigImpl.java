/*
 * Listener whose constructor takes a TokenExpirationHandler but keeps no reference to it.
 */
package o;

import common.TokenExpirationHandler;

final class OnfidoNewConfigImpl implements OnfidoAnalyticsEventListener {
    private OnfidoNewConfigImpl() {
    }

    OnfidoNewConfigImpl(TokenExpirationHandler tokenExpirationHandler) {
        this();
    }
}
