/*
 * Checks whether a collection is null or empty, and filters a list by a predicate into a new
 * LinkedList that keeps the original order.
 */
package o

import java.util.LinkedList

fun isNullOrEmptyCollection(list: Collection<*>?): Boolean {
    return list?.isEmpty() != false
}

fun <T> List<T>.filterList(call: (T) -> Boolean): List<T> {
    val returnedList = LinkedList<T>()
    if (!isNullOrEmptyCollection(this))
        for (listItem in this) {
            if (call(listItem))
                returnedList.add(listItem)
        }

    return returnedList
}
