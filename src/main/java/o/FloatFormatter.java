/*
 * Chart value formatter that ignores entry, index and viewport and formats only the value through
 * PaymentStatisticsActivity.formatValue.
 */
package o;

import ro.fenbeto.enrollment.ui.activity.PaymentStatisticsActivity;

public final class FloatFormatter implements ChartValueFormatter {
    @Override
    public final String getFormattedValue(float value, ChartEntry entry, int index, ChartViewPort viewPort) {
        return PaymentStatisticsActivity.formatValue(value);
    }
}
