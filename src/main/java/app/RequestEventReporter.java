/*
 * Reports each request as an event, but only while capture is enabled. It sanitizes the user id,
 * records consent as the inverse of the revoke flag with the owner's session state, and builds the
 * event with the configured server id. It then refreshes the session manager and submits the
 * event.
 */
package app;

public final class RequestEventReporter implements RequestListener {
    private final RequestEventFactory personRepository;
    private final TextSanitizer emailValidator;

    @Override // app.RequestListener
    public void onRequest(RequestInfo request, boolean isRevoke) {
        if (CaptureState.isEnabled()) {
            String userId = UserProvider.getInstance().getUserId();
            // A null user id stays null and is never sanitized.
            String emailHash = userId == null ? null : emailValidator.sanitize(userId);
            // A revoke request gives false as the first argument, and any other request gives
            // true.
            SessionSnapshot consentState = SessionSnapshot.create(!isRevoke, request.getOwner().getSession().getState());
            RequestEvent dispatcher = this.personRepository.create(request, emailHash, consentState, MonitorConfig.getInstance().serverId);
            EventCore.getSessionManager().refresh();
            EventCore.submit(dispatcher);
        }
    }

    public RequestEventReporter() {
        this.personRepository = new RequestEventFactory();
        this.emailValidator = new DefaultSanitizer();
    }
}
