package o

import domain.Field

/** Which dialogs of the vignette car details screen are shown. */
data class VignetteDetailsState(
    val shouldShowSeasonsDialog: Field<Boolean> = Field(false),
    val shouldShowVignetteCategoryDialog: Field<Boolean> = Field(false),
    val shouldShowVignettePriceInfoDialog: Field<Boolean> = Field(false),
    val shouldShowPeriodDialog: Field<Boolean> = Field(false),
)
