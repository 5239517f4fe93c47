/*
 * Chart data made of line data sources; either constructor goes to ChartDataBase.
 */
package o;

public final class ModeList
extends ChartDataBase<LineDataSource> {
    public ModeList() {
    }

    public ModeList(LineDataSource ... dataSets) {
        super(dataSets);
    }
}
