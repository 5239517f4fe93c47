package o

/** A limit row of the card limit settings screen ([ThresholdSettingsScreen]): the key its updates are sent under. */
class ThresholdItem(private val key: String) {
    fun key(): String = key
}
