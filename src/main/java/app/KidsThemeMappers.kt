/*
 * Converts a KidsAppThemeEntity into a BtPayKidsAppThemeModel and back again. Both constructors
 * take their arguments by position, so each argument order must match its own constructor. The two
 * orders differ: the model takes the gradient pressed colors after the amount error color, while
 * the entity takes them right after the gradient colors. Going from entity to model, four colours
 * fall back to resolved defaults when they are null. Going from model to entity, every field is
 * copied as it is.
 */
package app

import ro.fenbeto.commons.model.BtPayKidsAppThemeModel

/**
 * Three arguments come from KidsAppThemeEntity.dispatch on this entity rather than from getters.
 * The Elvis fallbacks only apply when the dispatched or getter value is null. The ninth argument
 * is always passed as true.
 */
inline fun KidsAppThemeEntity.toThemeModel() = BtPayKidsAppThemeModel(
    getUuid(),
    getImagePreview(),
    KidsAppThemeEntity.dispatch(arrayOf<Any?>(this), 24291532, -24291531, System.identityHashCode(this)) as String,
    getRequestMoneyBtnImage(),
    getTransactionHistoryBtnImage(),
    getWelcomeMessageImage(),
    getRequestMoneyBackgroundImage(),
    getRequestMoneyConfirmationBackground(),
    true,
    getGeneralThemeColor(),
    KidsAppThemeEntity.dispatch(arrayOf<Any?>(this), 273753702, -273753700, System.identityHashCode(this)) as Int? ?: ThemeColorResolver.resolve(
        ThemeColorDefaults.toolBarColor(),
    ),
    getGradientColors(),
    getButtonBorderColor() ?: ThemeColorResolver.resolve(
        ThemeColorDefaults.buttonBorderColor(),
    ),
    getAmountLabelColor() ?: ThemeColorResolver.resolve(
        ThemeColorDefaults.amountLabelColor(),
    ),
    KidsAppThemeEntity.dispatch(arrayOf<Any?>(this), 1244122613, -1244122613, System.identityHashCode(this)) as Int? ?: (ThemeColorResolver.resolve(
        ThemeColorDefaults.amountErrorColor(),
    )),
    getGradientPressedColors(),
    getThemeName(),
)

/**
 * No defaults are applied in this direction, so a null colour in the model stays null in the
 * entity.
 */
inline fun BtPayKidsAppThemeModel.toThemeEntity() = KidsAppThemeEntity(
    getUuid(),
    getImagePreview(),
    getDashboardBackground(),
    getRequestMoneyBtnImage(),
    getTransactionHistoryBtnImage(),
    getWelcomeMessageImage(),
    getRequestMoneyBackgroundImage(),
    getRequestMoneyConfirmationBackground(),
    getGeneralThemeColor(),
    getToolBarColor(),
    getGradientColors(),
    getGradientPressedColors(),
    getButtonBorderColor(),
    getAmountLabelColor(),
    getAmountErrorColor(),
    getThemeName(),
)
