/*
 * Empty package-private interface, so implementing it adds only a type.
 */
package o;

interface FontHandler {
}
