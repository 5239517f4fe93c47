/*
 * Holds a single private string constant naming the offers-info cell.
 */
package app.pago.rca.domain.models.rca;

public final class ListItemRcaOffersInfoModelKt {
   private static final String CELL_ID = "RcaOffersInfoCell";
}
