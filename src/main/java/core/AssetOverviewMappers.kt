/*
 * Converts an overview response into an AssetOverview, using toItem and toChartPoint for its
 * nested lists, and converts an AssetOverview into an AssetOverviewEntity. Every field is read
 * through response.getOverview(), which is called once per field rather than kept in a local.
 */
package core

object AssetOverviewMappers {

    @JvmStatic
    fun toOverview(response: AssetOverviewResponse): AssetOverview {
        val id = response.getOverview().getId()
        val name = response.getOverview().getName()
        val itemDtos = response.getOverview().getItems()
        val items = itemDtos.map { item -> toItem(item) }
        // A missing value becomes 0.0f, so value is never null downstream.
        val value = response.getOverview().getValue()?.toFloat() ?: 0.0f
        val change = response.getOverview().getChange()
        val changePercent = response.getOverview().getChangePercent()
        val description = response.getOverview().getDescription()
        val count = response.getOverview().getCount()
        val labelSource = response.getOverview()
        // Label and total are fetched through AssetOverviewDto.dispatch on the overview object
        // instead of getters; label may stay null, while a null total becomes 0.0 on the next
        // line.
        val label = AssetOverviewDto.dispatch(arrayOf<Any>(labelSource), 2000907635, -2000907635, System.identityHashCode(labelSource)) as String?
        val totalSource = response.getOverview()
        val total = AssetOverviewDto.dispatch(arrayOf<Any>(totalSource), 308444642, -308444641, System.identityHashCode(totalSource)) as Double?
        val totalValue = total?.toDouble() ?: 0.0
        val chartPointDtos = response.getOverview().getChartPoints()
        val chartPoints = chartPointDtos.map { point -> toChartPoint(point) }
        val enabled = response.isEnabled()
        val overview = AssetOverview(id, name, items, value, change, changePercent, description, count, label, totalValue, chartPoints, enabled)
        return overview
    }

    @JvmStatic
    fun toItem(item: AssetItemDto): AssetItem {
        val id = item.getId()
        val name = item.getName()
        val amount = item.getAmount()
        // A null name becomes an empty string; id and amount pass through unchanged.
        val result = AssetItem(id, name ?: "", amount)
        return result
    }

    @JvmStatic
    fun toChartPoint(point: ChartPointDto): ChartPoint {
        val timestamp = point.getTimestamp()
        val value = point.getValue()
        val result = ChartPoint(timestamp, value)
        return result
    }

    @JvmStatic
    fun toEntity(overview: AssetOverview): AssetOverviewEntity {
        val name = overview.getName()
        // Total is cast to a non-null Double, so a null result from dispatch makes the cast throw
        // instead of defaulting.
        val total = AssetOverview.dispatch(arrayOf<Any>(overview), -132617572, 132617572, System.identityHashCode(overview)) as Double
        val value = overview.getValue()
        val change = AssetOverview.dispatch(arrayOf<Any>(overview), 940141193, -940141192, System.identityHashCode(overview)) as Float?
        val changePercent = overview.getChangePercent()
        val description = overview.getDescription()
        val chartPoints = overview.getChartPoints()
        // The overview's id, items and count are not carried over, and the seventh argument is
        // always true whatever the overview's enabled flag.
        val entity = AssetOverviewEntity(name, total, value, change, changePercent, description, true, chartPoints)
        return entity
    }
}
