/*
 * An empty package-private interface, so implementing it requires no methods.
 */
package o;

interface OnfidoImage {
}
