package o

/** The params of the HCE card use cases: the key (card name) under which the HCE library holds the card. */
class HceCardParams(private val cardKey: String) {
    fun cardKey(): String = cardKey
}
