package ro.fenbeto.commons.model

import org.parceler.Parcel

/**
 * What the information screen with actions shows: the case it stands for ([scope], one constant of the enum of
 * info-screen cases), its toolbar, illustration, texts and buttons.
 */
@Parcel data class InfoScreenWithActionsConfiguration(
    val scope: Enum<*>,
    val toolbarIconRes: Int? = null,
    val toolbarTextRes: Int? = null,
    val iconRes: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val message: String? = null,
    val infoContent: String? = null,
    val callCenterNumber: String? = null,
    val primaryCTA: Int? = null,
    val secondaryButtonText: Int? = null,
    val isCloseVisible: Boolean? = null,
)
