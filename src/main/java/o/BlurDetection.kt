/*
 * Converts between KidsCardTheme and BtPayKidsCardThemeModel field by field; the model's third
 * argument is always set to true and is dropped on the way back.
 */
package o

import ro.fenbeto.commons.model.BtPayKidsCardThemeModel

fun KidsCardTheme.toCardThemeModel():
        BtPayKidsCardThemeModel {
    return BtPayKidsCardThemeModel(
        this.uuid,
        this.imagePreview,
        true,
        this.image,
        this.themeName,
        this.textColor
    )
}

fun BtPayKidsCardThemeModel.toKidsCardTheme(): KidsCardTheme {
    return KidsCardTheme(
        uuid,
        imagePreview,
        image,
        themeName,
        textColor
    )
}
