package common

/** Marks a funds entry that the user cannot open yet, while its details load. */
class NoCanClick private constructor() {
    companion object {
        @JvmStatic
        fun create(): NoCanClick = NoCanClick()
    }
}
