/*
 * Picks a label for a modifier chain by merging properties from every PropertyElement in it, then
 * preferring a tag, then the first non-empty label, then the first non-empty text. Each helper
 * falls back to the next, so an empty tag defers to labels and empty labels defer to texts.
 */
package app

import o.StyledText

object SemanticsManager {
    private val tag = "${LogConfig.tagPrefix}SemanticsManager"

    /**
     * Logs only when logging is enabled, and returns null in every case.
     */
    fun noSemanticsValue(): String? {
        if (LogConfig.loggingEnabled) {
            DebugLogger.dispatch(arrayOf<Any?>(tag, "onUA: no SemanticsConfiguration value available"), 1869790749, -1869790749, System.currentTimeMillis().toInt())
        }
        return null
    }

    fun findLabel(modifier: ModifierChain?): String? {
        // Labels and texts accumulate across all elements, while the tag key is set again for each
        // element that carries one.
        val config = PropertyConfig()
        val labels: MutableList<String> = ArrayList()
        val texts: MutableList<StyledText> = ArrayList()
        modifier?.fold(Unit) { _, element ->
            if (element is PropertyElement) {
                PropertyConfigs.getOrNull(element.config(), CustomPropertyKeys.tagKey())?.let { tagValue ->
                    config.set(CustomPropertyKeys.tagKey(), tagValue)
                }
                PropertyConfigs.getOrNull(element.config(), PropertyKeys.labelsKey())?.let { listValues ->
                    labels.addAll(listValues)
                }
                PropertyConfigs.getOrNull(element.config(), PropertyKeys.textsKey())?.let { childList ->
                    texts.addAll(childList)
                }
            }
        }
        // Both lists are stored even when empty, and firstLabel then falls through to firstText.
        config.set(PropertyKeys.labelsKey(), labels)
        config.set(PropertyKeys.textsKey(), texts)
        // Example: an empty tag with labels "" and "Pay" yields "Pay", and no tag with only empty
        // labels and a text "OK" yields "OK".
        return when {
            config.contains(CustomPropertyKeys.tagKey()) -> labelFromTag(config)
            config.contains(PropertyKeys.labelsKey()) -> firstLabel(config)
            config.contains(PropertyKeys.textsKey()) -> firstText(config)
            else -> null
        }
    }

    /**
     * A missing or empty tag both lead to firstLabel.
     */
    private fun labelFromTag(config: PropertyConfig): String? {
        PropertyConfigs.getOrNull(config, CustomPropertyKeys.tagKey())?.let { tagValue ->
            (if (tagValue.length == 0) firstLabel(config) else tagValue)?.let {
                return it
            }
        }
        return firstLabel(config)
    }

    private fun firstLabel(config: PropertyConfig): String? {
        PropertyConfigs.getOrNull(config, PropertyKeys.labelsKey())?.let { listValues ->
            (listValues.firstOrNull { it.length > 0 } ?: firstText(config))?.let {
                return it
            }
        }
        return firstText(config)
    }

    /**
     * Only entries whose text() is non-empty count, and null is returned when there are none.
     */
    private fun firstText(config: PropertyConfig): String? {
        PropertyConfigs.getOrNull(config, PropertyKeys.textsKey())?.let { childList ->
            return childList.firstOrNull { it.text().length > 0 }?.text()
        }
        return null
    }
}
