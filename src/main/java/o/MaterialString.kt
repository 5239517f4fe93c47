package o

/**
 * Ids of the Material strings that StringResources maps to string resources. The values are those
 * of androidx.compose.material.Strings, whose class is internal to that library.
 */
class MaterialString private constructor() {
    companion object {
        @JvmStatic
        fun matches(id: Int, other: Int): Boolean = id == other

        fun navigationMenu(): Int = 0

        fun closeDrawer(): Int = 1

        fun closeSheet(): Int = 2

        fun defaultErrorMessage(): Int = 3

        fun dropdownMenu(): Int = 4

        fun rangeStart(): Int = 5

        fun rangeEnd(): Int = 6
    }
}
