package common

import java.util.Calendar

/** Reads the fields of a calendar date for the vignette screens. */
object CalendarAccess {
    @JvmStatic
    fun dayOfMonth(calendar: Calendar): Int = calendar.get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun year(calendar: Calendar): Int = calendar.get(Calendar.YEAR)

    /**
     * Call route of the obfuscated build: the target method is named only by these keys, whose table
     * is not in the tree, so no call can be routed.
     */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key $key")
}
