/*
 * Maps text items to their strings in order, so an empty input gives an empty list.
 */
@file:JvmName("TextItemMapper")

package o

fun texts(list: List<TextItem>): List<String> {
    val arrayList: ArrayList<String> = ArrayList<String>()
    for (item in list) {
        arrayList.add(item.text())
    }
    return arrayList
}
