/*
 * Builds a FeatureResult of card items from a card source and a module creator. execute stores
 * each card-source emission in the shared cards list, switches to the creator's stream, and maps
 * every PoaSelection through buildResult. On error it sends a fallback result holding one
 * DefaultCard to the callback registered with setOnResult, then tracks the error. The fallback
 * only reaches a caller if setOnResult ran before the error.
 */
package o

import app.ItemMapper

import core.CardItem

import com.insidesecure.hce.MatrixHCECard

class EncryptedContent @InjectConstructor constructor(
    private val uiOptions: UiOptions,
    private val source: CardSource,
    private val creator: ModuleCreator
): Processor<ExtensionRequest, FeatureResult>() {
    /**
     * Stays null until setOnResult is called; until then, errors go only to FlowEvents.track.
     */
    private var onResult: ((FeatureResult)->Unit)? = null
    /**
     * Replaced on each card-source emission and read by checkCards and isUiEnabled, so results
     * depend on the latest emission.
     */
    private var cards = mutableListOf<MatrixHCECard>()
    override fun execute(): EventStream<FeatureResult> {
        return CardSource.write(source).map { cards = it.toMutableList() }
            .switchMap { creator() }
            .map(::buildResult)
            .switchError {
                onResult?.let {
                    // The final true marks this fallback as having insufficient validation,
                    // matching an empty selection in buildResult.
                    it(FeatureResult(
                        ExperimentalFeatures(mutableListOf<CardItem>(DefaultCard()), checkCards(false), isUiEnabled(), true), ""))
                }
                FlowEvents.track(it)
            }
    }
    fun setOnResult(callback: (FeatureResult)->Unit): Processor<ExtensionRequest, FeatureResult> = apply {
        onResult = callback
    }
    private fun buildResult(selection: PoaSelection): FeatureResult {
        val list = mutableListOf<CardItem>()
        // The enabled flag sets the order: mapped cards come before items when true, and items
        // come first when false or null.
        if (request().isEnabled() == true) {
            list.addAll(CardMapper.toCards(selection.read()))
            list.addAll(selection.items().map { ItemMapper.read(it, uiOptions.itemOptions(), 2) })
        } else {
            list.addAll(selection.items().map { ItemMapper.read(it, uiOptions.itemOptions(), 2) })
            list.addAll(CardMapper.toCards(selection.read()))
        }
        // Captured before the placeholder is added, so an empty selection yields a single
        // DefaultCard with this flag true.
        val insufficientValidation = list.isEmpty()
        if (list.isEmpty())
            list.add(DefaultCard())
        // The list is never empty here, so checkCards receives true and seeds nothing.
        return FeatureResult(
            ExperimentalFeatures(list, checkCards(list.isNotEmpty()),
                isUiEnabled(),
                insufficientValidation),
            selection.tag() ?: "")
    }

    // Seeds the default cards when there are none; the result is always false.
    private fun checkCards(result: Boolean): Boolean {
        if (!result && !CardUtils.hasCards(cards))
            CardUtils.addDefaults(cards)
        return false
    }

    /**
     * The result is true only when CardUtils.read returns true and the UI options report
     * availability; the Boolean cast throws if read returns anything else.
     */
    private fun isUiEnabled() =
        CardUtils.read(arrayOf<Any?>(cards), 1456415541, -1456415532, System.currentTimeMillis().toInt()) as Boolean && uiOptions.isAvailable()
}
