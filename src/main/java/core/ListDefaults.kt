package core

/** Default lists for values that the server left out. */
class ListDefaults private constructor() {
    fun <T> empty(): List<T> = emptyList()

    companion object {
        @JvmStatic
        val instance: ListDefaults = ListDefaults()
    }
}
