package domain

/** The state of the banners screen: its context menu, the identify dialog and the banner timer row. */
data class Info(
    val openContextMenu: Field<Boolean> = Field(false),
    val showIdentifyAuthDialog: Field<Boolean> = Field(false),
    val allGridBannersList: Field<Timer> = Field(Timer()),
)
