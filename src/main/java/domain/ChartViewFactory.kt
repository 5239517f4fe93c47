/*
 * Builds a PieChartView that fills its parent, draws a centre hole, has rotation and touch turned
 * off, and colours its entry labels from the btWhiteToGreyDark3 resource. The object is itself a
 * (Context) -> PieChartView, and invoke hands its context to createChart, so it can be passed
 * wherever such a factory is expected.
 */
package domain

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import ro.fenbeto.pay.R

internal object ChartViewFactory : (Context) -> PieChartView {

    override fun invoke(context: Context): PieChartView {
        return createChart(context)
    }

    fun createChart(context: Context): PieChartView {
        val chart = PieChartView(context)
        val layoutParameters = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        chart.layoutParams = layoutParameters
        chart.description.drawableId
        chart.isDrawHoleEnabled = true
        chart.legend.drawableId
        chart.isRotationEnabled = false
        chart.setTouchEnabled(false)
        val color = chart.resources.getColor(R.color.btWhiteToGreyDark3)
        chart.setEntryLabelColor(color)
        return chart
    }
}
