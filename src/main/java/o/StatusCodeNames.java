/*
 * Maps integer status codes to readable constant names and falls back to a message that embeds the
 * number for any code it does not know.
 */
package o;

public final class StatusCodeNames
{
    /**
     * The mapping is sparse: 1, 9, 11, 12, anything above 22 and anything below -1 reach the
     * default branch, so for example 9 gives "unknown status code: 9". Every branch returns a
     * string, so the result is never null.
     */
    public static String statusCodeName(final int n) {
        switch (n) {
            default: {
                return "unknown status code: " + n;
            }
            case 0: {
                return "SUCCESS";
            }
            // -1 is the only negative code with a name.
            case -1: {
                return "SUCCESS_CACHE";
            }
            case 2: {
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            }
            case 3: {
                return "SERVICE_DISABLED";
            }
            case 4: {
                return "SIGN_IN_REQUIRED";
            }
            case 5: {
                return "INVALID_ACCOUNT";
            }
            case 6: {
                return "RESOLUTION_REQUIRED";
            }
            case 7: {
                return "NETWORK_ERROR";
            }
            case 8: {
                return "INTERNAL_ERROR";
            }
            case 10: {
                return "DEVELOPER_ERROR";
            }
            case 13: {
                return "ERROR";
            }
            case 14: {
                return "INTERRUPTED";
            }
            case 15: {
                return "TIMEOUT";
            }
            case 16: {
                return "CANCELED";
            }
            case 17: {
                return "API_NOT_CONNECTED";
            }
            case 18: {
                return "DEAD_CLIENT";
            }
            case 19: {
                return "REMOTE_EXCEPTION";
            }
            case 20: {
                return "CONNECTION_SUSPENDED_DURING_CALL";
            }
            case 21: {
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            }
            case 22: {
                return "RECONNECTION_TIMED_OUT";
            }
        }
    }

    /**
     * The class keeps no state and its one method is static, so no instance is needed to call it.
     */
    protected StatusCodeNames() {
    }
}
