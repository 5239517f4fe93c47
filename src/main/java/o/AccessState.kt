package o

/** Whether the customer may open a savings item. */
sealed class AccessState {
    /** Access is granted. */
    class Granted private constructor() : AccessState() {
        companion object {
            @JvmField
            val INSTANCE = Granted()
        }
    }
}
