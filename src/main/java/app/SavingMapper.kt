/*
 * Builds a SavingModel by mapping primary and secondary items through their mappers and copying
 * the text.
 */
package app

import ro.fenbeto.businessmodel.savings.model.SavingModel

fun SavingResponse.toSavingModel(): SavingModel {
    val primary = primaryItems().map { PrimaryItemMapper.toModel(it) }
    val secondary = secondaryItems().map { SecondaryItemMapper.toModel(it) }
    val text = text()
    return SavingModel(primary, secondary, text)
}
