/*
 * Adds no members of its own, so implementing it means implementing PagoListEmptyScreenConfig.
 */
package o;

public interface OnfidoActivityCoreBinding extends PagoListEmptyScreenConfig {
}
