/*
 * Maps an EntryListDto to an EntryList, passing each element through toEntry.
 */
package common

import app.Entry

object EntryMapper {

    @JvmStatic
    fun toEntryList(gatewayMap: EntryListDto): EntryList {
        return EntryList(gatewayMap.entries().map { toEntry(it) })
    }


    /**
     * A null title becomes empty, null counts become 1, and null items become an empty list.
     */
    @JvmStatic
    fun toEntry(gatewayField: EntryDto): Entry = Entry(gatewayField.title() ?: "", gatewayField.primaryCount()?.toInt() ?: 1, gatewayField.items() ?: emptyList(), gatewayField.secondaryCount()?.toInt() ?: 1)
}
