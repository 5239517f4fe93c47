package o;

/**
 * Outcome of an authorization request.
 */
public enum AuthorizationResult {

    /**
     * The request was authorized.
     */
    AUTHORIZED,

    /**
     * The request was denied.
     */
    DENIED
}
