/*
 * Empty interface that only inherits the members of PagoListEmptyScreenConfig.
 */
package o;

public interface PoAFlowResultSuccessCreator extends PagoListEmptyScreenConfig {
}
