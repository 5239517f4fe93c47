/*
 * Sends acceleration-allowlist requests for a card to a shared service, which is looked up by name
 * when the object is built. Both public methods go through dispatch and differ only in the action
 * they send.
 */
package o;

import core.ServiceRequest;

public final class AccelerationAllowlist {
    private final SharedService service;

    public AccelerationAllowlist() {
        SharedService service = SharedServices.get("shared-acceleration-allowlist");
        this.service = service;
    }

    /**
     * Reads the card's info into a builder, turns that into a request and sends it with the given
     * action.
     */
    private final void dispatch(ActiveCard activeCard, AllowlistAction allowlistAction) {
        RequestBuilder builder = new RequestBuilder();
        builder.read(activeCard.getInfo().read());
        ServiceRequest request = RequestFactory.create(builder);
        this.service.send(request, allowlistAction);
    }

    public final void get(ActiveCard activeCard) {
        dispatch(activeCard, AllowlistAction.ACCELERATION_ALLOWLIST_GET);
    }

    public final void read(ActiveCard activeCard) {
        dispatch(activeCard, AllowlistAction.ACCELERATION_ALLOWLIST_FETCH);
    }
}
