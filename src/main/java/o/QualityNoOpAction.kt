package o

internal object QualityNoOpAction : (CardItem) -> Unit {
    override fun invoke(item: CardItem) {
    }
}
