/*
 * Holds a session id and a logged-in flag. Both are null after any constructor and change only
 * through their setters.
 */
package o;

public final class SessionData {
    private String sessionId = null;
    /**
     * A Boolean object, so null stays distinct from false.
     */
    private Boolean loggedIn = null;

    /**
     * The byte argument is ignored. This overload only forwards two nulls.
     */
    public SessionData(byte ignored) {
        this(null, null);
    }

    // The arguments are not stored; the fields are filled through the setters.
    public SessionData(String sessionId, Boolean loggedIn) {
    }

    public final void setLoggedIn(Boolean bool) {
        this.loggedIn = bool;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final Boolean getLoggedIn() {
        return this.loggedIn;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public SessionData() {
        this((byte) 0);
    }
}
