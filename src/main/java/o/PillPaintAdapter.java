/*
 * TransactionRange constructed over the shared PillPaintMessage instance.
 */
package o;

public final class PillPaintAdapter extends TransactionRange {
    PillPaintAdapter(PillPaintMarker marker) {
        super(PillPaintMessage.INSTANCE);
    }
}
