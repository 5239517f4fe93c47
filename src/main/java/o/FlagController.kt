package o

/** Owner of the screen flags ([ValueBox]) that its actions set and clear. */
open class FlagController {
    companion object {
        /** Replaces the value of [flag]; the composables that read it recompose. */
        @JvmStatic
        fun setFlag(flag: ValueBox<Boolean>, value: Boolean) {
            flag.set(value)
        }
    }
}
