/*
 * Enumerates two constants in order: POST has ordinal 0 and GET has ordinal 1.
 */
package o;

public enum HttpMethod {
    POST,
    GET
}
