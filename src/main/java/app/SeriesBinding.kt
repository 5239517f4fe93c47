/*
 * Passes a possibly null data set to the host's series for binding.
 */
package app

fun bindSeries(source: SeriesHost, dataSet: SeriesData?) {
    source.series().bind(dataSet)
}
