/*
 * Maps provider data from responses, DTOs and stored entities into ProviderModel, and maps a model
 * back into an entity. Barcode settings always come from the first element of barcodes, with zero
 * or false when the list is null or empty. The DTO path gives every missing field a default. The
 * entity path restores only six values. Other helpers derive bill-scan details from a model and
 * turn provider sources into ProviderItem lists.
 */
package o

import java.math.BigDecimal
import ro.fenbeto.commons.model.BillScanExtraDetailsModel
import ro.fenbeto.feature_pago.model.ProviderModel

/**
 * The image URL goes through ImageUrlFormatter. usernameRegex, barcodeUuid and registerUrl come
 * from dispatch cast to non-null String, so a null result throws, while order is cast to Int? and
 * may stay null.
 */
fun ProviderResponse.toProviderModel(): ProviderModel {
    val uuid = this.uuid
    val providerUri = this.providerUri
    val imageUrl = ImageUrlFormatter.Companion.format(this.imageUrl)
    val name = this.name
    val onlyScanned = this.onlyScanned
    val hasPassword = this.hasPassword
    val usernameRegex = ProviderResponse.dispatch(arrayOf<Any?>(this), -1264389390, 1264389390, System.identityHashCode(this)) as String
    val pagoId = this.pagoId
    val usernameLabel = this.usernameLabel
    // Only the first barcode counts: when barcodes is null or empty, firstOrNull gives null and
    // the elvis yields BigDecimal.ZERO here and false for the three flags below.
    val barcodeLength = barcodes?.firstOrNull()?.barcodeLength ?: BigDecimal.ZERO
    val customAmount = barcodes?.firstOrNull()?.customAmount ?: false
    val customClientCode = barcodes?.firstOrNull()?.customClientCode ?: false
    val customRef = barcodes?.firstOrNull()?.customRef ?: false
    val barcodeUuid = ProviderResponse.dispatch(arrayOf<Any?>(this), -1577124220, 1577124223, System.identityHashCode(this)) as String
    val scannable = this.scannable
    val registerUrl = ProviderResponse.dispatch(arrayOf<Any?>(this), 1100454747, -1100454745, System.identityHashCode(this)) as String
    val order = ProviderResponse.dispatch(arrayOf<Any?>(this), 623617049, -623617048, System.identityHashCode(this)) as Int?
    return ProviderModel(
        uuid, providerUri, imageUrl, name, onlyScanned, hasPassword, usernameRegex, usernameLabel, pagoId,
        barcodeLength = barcodeLength,
        customAmount = customAmount,
        customClientCode = customClientCode,
        customRef = customRef,
        barcodeUuid = barcodeUuid,
        scannable = scannable,
        registerUrl = registerUrl,
        order = order
    )
}

/**
 * Every nullable source field here gets a fallback, so a sparse DTO still builds a model; for
 * example, a null pagoId becomes 0 and a null registerUrl becomes an empty string.
 */
fun ProviderDto.toProviderModelFromDto(): ProviderModel {
    val uuid = this.uuid ?: ""
    val providerUri = this.providerUri ?: ""
    // The formatter runs only when a URL is present; a null URL becomes an empty string and is not
    // formatted.
    val imageUrl = this.imageUrl?.let { ImageUrlFormatter.Companion.format(it) } ?: ""
    val name = this.name ?: ""
    val onlyScanned = this.onlyScanned ?: false
    val usernameRegex = this.usernameRegex ?: ""
    val pagoId = this.pagoId ?: 0
    val usernameLabel = this.usernameLabel ?: ""
    val premiumProvider = this.premiumProvider ?: false
    val accountValidateUrl = this.accountValidateUrl ?: ""
    val resetCredentialUrl = this.resetCredentialUrl ?: ""
    val usernameLabelEn = this.usernameLabelEn ?: ""
    // Dispatch results are cast to nullable types first, so a null reaches the default instead of
    // failing the cast.
    val hasPassword = (ProviderDto.dispatch(arrayOf<Any?>(this), -389079550, 389079553, System.identityHashCode(this)) as Boolean?) ?: false
    val usernameRegexMsg = (ProviderDto.dispatch(arrayOf<Any?>(this), -1493486605, 1493486607, System.identityHashCode(this)) as String?) ?: ""
    val avgSyncDuration = (ProviderDto.dispatch(arrayOf<Any?>(this), -1063631750, 1063631750, System.identityHashCode(this)) as BigDecimal?) ?: BigDecimal.ZERO
    val pattern = barcodes?.firstOrNull()?.pattern ?: ""
    val barcodeLength = barcodes?.firstOrNull()?.let {
        // The length is read through BarcodeDto.dispatch on the first barcode; a missing barcode
        // or a null result both end in BigDecimal.ZERO.
        BarcodeDto.dispatch(arrayOf<Any?>(it), 579777483, -579777483, System.identityHashCode(it)) as BigDecimal?
    } ?: BigDecimal.ZERO
    val customAmount = barcodes?.firstOrNull()?.customAmount ?: false
    val customClientCode = barcodes?.firstOrNull()?.customClientCode ?: false
    val customRef = barcodes?.firstOrNull()?.customRef ?: false
    // barcodeUuid is taken from the DTO itself as it is, with no fallback.
    val barcodeUuid = this.barcodeUuid
    val scannable = (ProviderDto.dispatch(arrayOf<Any?>(this), 1635742752, -1635742751, System.identityHashCode(this)) as Boolean?) ?: false
    val registerUrl = this.registerUrl ?: ""
    return ProviderModel(
        uuid, providerUri, imageUrl, name, onlyScanned, hasPassword, usernameRegex, usernameLabel, pagoId,
        premiumProvider, accountValidateUrl, resetCredentialUrl, usernameLabelEn, usernameRegexMsg, avgSyncDuration,
        pattern, barcodeLength, customAmount, customClientCode, customRef, barcodeUuid,
        scannable = scannable,
        registerUrl = registerUrl
    )
}

/**
 * The flat barcode fields are packed into a one-element mutable list, so an entity built here
 * always holds exactly one barcode. The two nullable URLs are stored as empty strings.
 */
fun ProviderModel.toProviderEntity(): ProviderEntity {
    val uuid = this.uuid
    val providerUri = this.providerUri
    val imageUrl = this.imageUrl
    val name = this.name
    val onlyScanned = this.onlyScanned
    val accountValidateUrl = this.accountValidateUrl ?: ""
    val pagoId = this.pagoId
    val resetCredentialUrl = this.resetCredentialUrl ?: ""
    val hasPassword = this.hasPassword
    val usernameRegex = this.usernameRegex
    val usernameLabel = this.usernameLabel
    val usernameLabelEn = this.usernameLabelEn
    val premiumProvider = this.isPremiumProvider
    val usernameRegexMsg = this.usernameRegexMsg
    val avgSyncDuration = this.avgSyncDuration
    val barcodes = mutableListOf(BarcodeDto(barcodeUuid, barcodeLength, customAmount, customClientCode, customRef, pattern))
    val scannable = this.scannable
    val registerUrl = this.registerUrl
    return ProviderEntity(providerUri, uuid, name, imageUrl, onlyScanned, hasPassword, usernameRegex, usernameLabel, usernameLabelEn, premiumProvider, usernameRegexMsg, avgSyncDuration, resetCredentialUrl, accountValidateUrl, pagoId, barcodes, scannable, registerUrl)
}

/**
 * Only six positional values are set, with uuid and name coming from dispatch cast to non-null
 * String. Every other property takes the ProviderModel constructor default, so the entity's
 * barcodes, pagoId and registerUrl are not carried back.
 */
fun ProviderEntity.toProviderModelFromEntity(): ProviderModel {
    return ProviderModel(
        ProviderEntity.dispatch(arrayOf<Any?>(this), -163338731, 163338731, System.identityHashCode(this)) as String,
        providerUri,
        imageUrl,
        ProviderEntity.dispatch(arrayOf<Any?>(this), 1324343645, -1324343643, System.identityHashCode(this)) as String,
        onlyScanned,
        hasPassword
    )
}

/**
 * Keeps the input order with one model per entity; an empty input gives an empty list.
 */
fun List<ProviderEntity>.toProviderModelsFromEntities(): List<ProviderModel> {
    val result = ArrayList<ProviderModel>()
    for (entity in this) {
        result.add(entity.toProviderModelFromEntity())
    }
    return result
}

/**
 * Works like toProviderModel, except that barcodeUuid comes from the first barcode through
 * BarcodeResponse.dispatch, with an empty string as the default, and order is not passed.
 */
fun ProviderResponse.toProviderModelLite(): ProviderModel {
    val uuid = this.uuid
    val providerUri = this.providerUri
    val imageUrl = ImageUrlFormatter.Companion.format(this.imageUrl)
    val name = this.name
    val onlyScanned = this.onlyScanned
    val hasPassword = this.hasPassword
    val usernameRegex = ProviderResponse.dispatch(arrayOf<Any?>(this), -1264389390, 1264389390, System.identityHashCode(this)) as String
    val usernameLabel = this.usernameLabel
    val pagoId = this.pagoId
    val barcodeLength = barcodes?.firstOrNull()?.barcodeLength ?: BigDecimal.ZERO
    val customAmount = barcodes?.firstOrNull()?.customAmount ?: false
    val customClientCode = barcodes?.firstOrNull()?.customClientCode ?: false
    val customRef = barcodes?.firstOrNull()?.customRef ?: false
    val barcodeUuid = barcodes?.firstOrNull()?.let {
        BarcodeResponse.dispatch(arrayOf<Any?>(it), -1158753770, 1158753770, System.identityHashCode(it)) as String?
    } ?: ""
    val scannable = this.scannable
    val registerUrl = ProviderResponse.dispatch(arrayOf<Any?>(this), 1100454747, -1100454745, System.identityHashCode(this)) as String
    return ProviderModel(
        uuid, providerUri, imageUrl, name, onlyScanned, hasPassword, usernameRegex, usernameLabel, pagoId,
        barcodeLength = barcodeLength,
        customAmount = customAmount,
        customClientCode = customClientCode,
        customRef = customRef,
        barcodeUuid = barcodeUuid,
        scannable = scannable,
        registerUrl = registerUrl
    )
}

fun List<ProviderResponse>.toProviderModelsLite(): List<ProviderModel> {
    return map { it.toProviderModelLite() }
}

/**
 * The scan code comes from the caller; the three custom flags, pagoId, providerUri and name are
 * copied from the model.
 */
fun ProviderModel.toBillScanExtraDetailsModel(scanCode: String): BillScanExtraDetailsModel {
    val customAmount = customAmount
    val customClientCode = customClientCode
    val customRef = customRef
    return BillScanExtraDetailsModel(customAmount, customClientCode, customRef, scanCode, pagoId, providerUri, name)
}

/**
 * firstName and lastName take the source's firstNameFuzz and lastNameFuzz; gender and country are
 * copied unchanged.
 */
fun ProviderSource.toProviderItem(): ProviderItem = ProviderItem(
    gender = gender,
    country = country,
    firstName = firstNameFuzz,
    lastName = lastNameFuzz
)

/**
 * Maps each entry of listData in order; an empty listData gives an empty list.
 */
fun VerifyAddressController.toProviderItems(): List<ProviderItem> = listData.map { provider ->
    provider.toProviderItem()
}
