package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build

class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val address: PagoAddress,
    val scaleMode: ScaleMode,
    val flexibleSize: Boolean,
    val reducedColor: Boolean,
    val premultiplied: Boolean,
    val key: String?,
    val headers: RequestHeaders,
    val creator: AddressCountyOrCityListItemCreator,
    private val dataListType: AddressCountyOrCityListItemAddressDataListType,
    private val primaryOptions: WebViewOptions,
    val secondaryOptions: WebViewOptions,
    val fallbackOptions: WebViewOptions
) {
    fun invoke(
        context: Context,
        config: Bitmap.Config,
        colorSpace: ColorSpace?,
        address: PagoAddress,
        scaleMode: ScaleMode,
        flexibleSize: Boolean,
        reducedColor: Boolean,
        premultiplied: Boolean,
        key: String?,
        headers: RequestHeaders,
        creator: AddressCountyOrCityListItemCreator,
        dataListType: AddressCountyOrCityListItemAddressDataListType,
        primaryOptions: WebViewOptions,
        secondaryOptions: WebViewOptions,
        fallbackOptions: WebViewOptions
    ) = ImageOptions(
        context, config, colorSpace, address, scaleMode, flexibleSize, reducedColor, premultiplied, key, headers,
        creator, dataListType, primaryOptions, secondaryOptions, fallbackOptions
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Color spaces are only compared on API 26 and later.
        return other is ImageOptions &&
            context == other.context &&
            config == other.config &&
            (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
            address == other.address &&
            scaleMode === other.scaleMode &&
            flexibleSize == other.flexibleSize &&
            reducedColor == other.reducedColor &&
            premultiplied == other.premultiplied &&
            key == other.key &&
            headers == other.headers &&
            creator == other.creator &&
            dataListType == other.dataListType &&
            primaryOptions === other.primaryOptions &&
            secondaryOptions === other.secondaryOptions &&
            fallbackOptions === other.fallbackOptions
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + address.hashCode()
        result = 31 * result + scaleMode.hashCode()
        result = 31 * result + flexibleSize.hashCode()
        result = 31 * result + reducedColor.hashCode()
        result = 31 * result + premultiplied.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + creator.hashCode()
        result = 31 * result + dataListType.hashCode()
        result = 31 * result + primaryOptions.hashCode()
        result = 31 * result + secondaryOptions.hashCode()
        result = 31 * result + fallbackOptions.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        fun action(copy: ImageOptions, config: Bitmap.Config, fallbackOptions: WebViewOptions) = copy.invoke(
            context = copy.context,
            config = config,
            colorSpace = copy.colorSpace,
            address = copy.address,
            scaleMode = copy.scaleMode,
            flexibleSize = copy.flexibleSize,
            reducedColor = copy.reducedColor,
            premultiplied = copy.premultiplied,
            key = copy.key,
            headers = copy.headers,
            creator = copy.creator,
            dataListType = copy.dataListType,
            primaryOptions = copy.primaryOptions,
            secondaryOptions = copy.secondaryOptions,
            fallbackOptions = fallbackOptions
        )
    }
}
