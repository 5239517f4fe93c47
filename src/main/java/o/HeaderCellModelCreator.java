/*
 * Groups a text model, an int value and a note in public final fields. The constructor assigns
 * each one exactly as given, without any checks.
 */
package o;

public final class HeaderCellModelCreator {
    public final PagoCustomTextModel textModel;
    public final int value;
    public final RcaSummaryViewModelgetRemoteRcaInfoNote11 note;

    public HeaderCellModelCreator(PagoCustomTextModel pagoCustomTextModel, int i, RcaSummaryViewModelgetRemoteRcaInfoNote11 rcaSummaryViewModelgetRemoteRcaInfoNote11) {
        this.textModel = pagoCustomTextModel;
        this.value = i;
        this.note = rcaSummaryViewModelgetRemoteRcaInfoNote11;
    }
}
