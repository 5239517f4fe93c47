/*
 * Follows the repository's selection: each selection is recorded in the holder, its counties load
 * with the current filter, and results become models.
 */
package app

import ro.fenbeto.commons.model.OfferCountyModel

internal class CountySource(private val source: SelectionHolder,
                          private val util: CountyRepository) : BaseSource<CountyParams, List<OfferCountyModel>>() {

    override fun createStream(): DataStream<List<OfferCountyModel>> = util.observeSelection()
            .switchMap {
                source.select(it.id)
                util.loadCounties(it.id, params().filter)
            }
            .map {
                val mutableList = it.map { credit -> credit.toOfferCountyModel() }.toMutableList()
                // With no filter and a non-empty result, the default item goes first; an empty
                // result stays empty.
                if (params().filter.isEmpty() && it.isNotEmpty())
                    mutableList.add(0, params().defaultItem)
                return@map mutableList
           }

}
