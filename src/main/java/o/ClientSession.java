package o;

import java.io.IOException;

/**
 * Client session state: tokens, user identity and session operations.
 */
public interface ClientSession {

    /**
     * Returns the current access token.
     * @return the access token
     */
    String getAccessToken();

    /**
     * Clears the stored session data.
     */
    void clear() throws IOException;

    /**
     * Returns the refresh token.
     *
     * @return the refresh token
     */
    String getRefreshToken() throws IOException;

    /**
     * Returns the user's identifier.
     *
     * @return the user ID
     */
    String getUserId();

    /**
     * Refreshes the session.
     *
     * @throws IOException if the refresh fails
     */
    void refresh() throws IOException;

}
