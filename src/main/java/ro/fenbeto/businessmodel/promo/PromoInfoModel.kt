package ro.fenbeto.businessmodel.promo

import org.parceler.Parcel

/** A promotion shown as a banner or dialog: its texts and image, its button and where the button and banner lead. */
@Parcel
data class PromoInfoModel(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val buttonTitle: String?,
    val buttonUrl: String?,
    val url: String?,
    val urlMask: String?
)
