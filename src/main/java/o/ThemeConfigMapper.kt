/*
 * Turns a theme configuration response into app theme and card theme models, as a ResourceMapper
 * subclass. fetch asks the repository for a response using the values of the two parameters, map
 * builds a ThemeConfig from the two mapped lists, and defaultValue supplies a ThemeConfig with
 * both lists empty. Each list item becomes one model. Its image URLs come from findImage, looked
 * up by an ImageKey in the image list that ThemeItem.dispatch returns for that item. Its colours
 * come from findColor, looked up by a ColorKey, or from a default colour when nothing is found.
 * Only the item at index 0 receives true for its flag.
 */
package o

import shared.ThemeItem

import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.model.BtPayKidsAppThemeModel
import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

class ThemeConfigMapper @InjectConstructor
constructor(
    private val repository: ThemeConfigRepository
): ResourceMapper<ThemeConfigParams, ThemeConfigResponse, ThemeConfig>() {

    override fun map(
        response: ThemeConfigResponse
    ): ThemeConfig {
        // App and card themes are mapped independently, and neither uses the other's result.
        val appThemeModels = mapAppThemes(response.appThemes())
        val cardThemeModels = mapCardThemes(response.cardThemes())

        return ThemeConfig(appThemeModels, cardThemeModels)
    }

    override fun defaultValue(): ThemeConfig {
        return ThemeConfig(
            emptyList(),
            emptyList())
    }

    // The first parameter's value is passed first and the second's value second, so swapping them
    // changes the repository request.
    override fun fetch(
        from: ThemeConfigParams
    ): Flow<Resource<ThemeConfigResponse>> =
        repository.fetchThemeConfig(
            from.firstParam().value(),
            from.secondParam().value())

    // The suppression covers the casts of dispatch results to List<Nothing> before they are passed
    // to findImage.
    @Suppress("UNCHECKED_CAST")
    private fun mapCardThemes(
        cards: ThemeList
    ): List<BtPayKidsCardThemeModel> {
        // mapIndexed keeps the response order, and index == 0 gives true for the first card and
        // false for every other card. The preview URL goes through imageUrl and the CARD_IMAGE URL
        // through mediumImageUrl. The text colour falls back to ThemePalette.defaults.
        return cards.items().mapIndexed { index, card ->
            BtPayKidsCardThemeModel(
                card.identifier(),
                card.imageUrl(
                    card.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(card), -737109376, 737109376, System.identityHashCode(card)) as List<Nothing>,
                        ImageKey.CARD_IMAGE_PREVIEW)),
                index == 0,
                card.mediumImageUrl(
                    card.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(card), -737109376, 737109376, System.identityHashCode(card)) as List<Nothing>,
                        ImageKey.CARD_IMAGE)),
                card.linkLabel(),
                card.findColor(
                    card.colors(),
                    ColorKey.CARD_TEXT_COLOR)?.toInt()
                    ?: ColorConverter.toColorInt(ThemePalette.defaults.cardTextColor()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapAppThemes(
        appThemes: ThemeList
    ): List<BtPayKidsAppThemeModel> {
        // Each of the seven image URLs uses a different ImageKey, and every lookup calls dispatch
        // again for the same theme.
        return appThemes.items().mapIndexed { index, appTheme ->
            val gradientDefault = ColorConverter.toColorInt(ThemeDefaults.gradientColor())
            val gradientPressedDefault = ColorConverter.toColorInt(ThemeDefaults.gradientColor())
            // Arguments are positional. A colour found by findColor is converted with toInt; a
            // null result falls through the elvis to the converted default. The two gradient
            // arguments are instead dispatch results, given the theme, its colour list, a gradient
            // ColorKey and the matching default.
            BtPayKidsAppThemeModel(
                appTheme.identifier(),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.PREVIEW_THEME)),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.DASHBOARD_BACKGROUND)),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.REQUEST_MONEY_BUTTON)),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.TRANSACTION_HISTORY_BUTTON)),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.WELCOME_MESSAGE)),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.REQUEST_MONEY_BACKGROUND)),
                appTheme.imageUrl(
                    appTheme.findImage(
                        ThemeItem.dispatch(arrayOf<Any>(appTheme), -737109376, 737109376, System.identityHashCode(appTheme)) as List<Nothing>,
                        ImageKey.REQUEST_MONEY_CONFIRMATION_BACKGROUND)),
                index == 0,
                appTheme.findColor(
                    appTheme.colors(),
                    ColorKey.GENERAL_THEME_TEXT_COLOR)?.toInt()
                    ?: ColorConverter.toColorInt(ThemeDefaults.textColor()),
                appTheme.findColor(
                    appTheme.colors(),
                    ColorKey.TOOLBAR)?.toInt()
                    ?: ColorConverter.toColorInt(ThemeDefaults.toolbarColor()),
                ThemeItem.dispatch(
                    arrayOf<Any>(appTheme, appTheme.colors(), ColorKey.GRADIENT, gradientDefault),
                    550600554, -550600553, gradientDefault) as List<Nothing>,
                appTheme.findColor(
                    appTheme.colors(),
                    ColorKey.BUTTON_BORDER)?.toInt()
                    ?: ColorConverter.toColorInt(ThemePalette.defaults.buttonBorderColor()),
                appTheme.findColor(
                    appTheme.colors(),
                    ColorKey.AMOUNT_LABEL_COLOR)?.toInt()
                    ?: ColorConverter.toColorInt(ThemeDefaults.amountLabelColor()),
                appTheme.findColor(
                    appTheme.colors(),
                    ColorKey.AMOUNT_ERROR_COLOR)?.toInt()
                    ?: ColorConverter.toColorInt(ThemeDefaults.amountErrorColor()),
                ThemeItem.dispatch(
                    arrayOf<Any>(appTheme, appTheme.colors(), ColorKey.GRADIENT_PRESSED, gradientPressedDefault),
                    550600554, -550600553, gradientPressedDefault) as List<Nothing>,
                appTheme.linkLabel())
        }
    }
}
