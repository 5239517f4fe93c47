/*
 * Converts a MessageTemplatesDto into MessageTemplates by copying each entry's three texts into a
 * new core MessageTemplate under the same key.
 */
@file:JvmName("MessageTemplatesMapper")

package o

import core.MessageTemplate

import java.util.LinkedHashMap

fun toMessageTemplates(source: MessageTemplatesDto): MessageTemplates {
    val templates: Map<String, MessageTemplateDto> = source.templateMap()
    // A LinkedHashMap keeps the source map's iteration order; its initial capacity is whatever
    // alignHorizontalButtonsHeight.read returns for the entry count.
    val linkedHashMap: LinkedHashMap<String, MessageTemplate> = LinkedHashMap(alignHorizontalButtonsHeight.read(templates.size))

    for (entry: Map.Entry<String, MessageTemplateDto> in templates.entries) {
        linkedHashMap.put(entry.key, MessageTemplate(
            entry.value.primaryText(),
            entry.value.secondaryText(),
            entry.value.tertiaryText()
        ))
    }
    return MessageTemplates(messageTemplateMap = linkedHashMap)
}
