/*
 * Converts between the pension details source and its model in both directions, with nested items,
 * factories, instructions, documents and secondary items converted element by element through
 * their own mapper extensions. Going to the model, each nested list is given the parent's
 * reference, and the caller's accountId is stored on the model. Going back, no accountId is passed
 * on, and several fields are read through the model's dispatch accessor and cast to their expected
 * types.
 */
package domain

import domain.DocumentMapper.mapPensionDocument
import domain.DocumentMapper.toPensionDocument

/**
 * A null list stays null rather than becoming empty. A null subtitle becomes an empty string, so a
 * round trip turns a null subtitle into "". A null regionCode maps to DrivingLicence.UNKNOWN
 * without calling fromCode. Nested documents receive reference, not accountId, as their account
 * id.
 */
fun PensionDetailsSource.mapPensionDetails(accountId: String): PensionDetailsModel = PensionDetailsModel(
    title,
    reference,
    subtitle ?: "",
    status,
    amount,
    currency,
    startDate,
    items?.map { it.mapItem(reference) },
    visa,
    residencePermit,
    countryCode,
    locale,
    regionCode?.let { DrivingLicence.fromCode(it) } ?: DrivingLicence.UNKNOWN,
    flags,
    note,
    region,
    providerName,
    stateCode,
    factories?.map { it.mapFactory(reference) },
    instructions?.map { it.mapInstructions(reference) },
    documents?.map { it.mapPensionDocument(reference) },
    verified,
    locked,
    active,
    primary,
    tags,
    termsAccepted,
    secondaryFlag,
    lifecycle,
    idChecked,
    notificationsEnabled,
    secondaryItems?.map { it.mapDetailsItem(reference) },
    marketingAccepted,
    extraNotes,
    signed,
    footer,
    statusText,
    description,
    accountId
)

// Some fields are only reachable through the model's static accessor, selected by a key pair
fun PensionDetailsModel.toPensionDetailsSource(): PensionDetailsSource = PensionDetailsSource(
    title,
    PensionDetailsModel.dispatch(arrayOf<Any>(this), -1436130101, 1436130104, System.identityHashCode(this)) as String,
    subtitle,
    status,
    amount,
    currency,
    startDate,
    items?.map { it.toItem() },
    PensionDetailsModel.dispatch(arrayOf<Any>(this), -1569824199, 1569824200, System.identityHashCode(this)) as Visa,
    residencePermit,
    countryCode,
    locale,
    licence.code,
    flags,
    PensionDetailsModel.dispatch(arrayOf<Any>(this), 1787508562, -1787508558, System.identityHashCode(this)) as String,
    region,
    providerName,
    stateCode,
    factories?.map { it.toFactory() },
    secondaryItems?.map { it.toDetailsItem() },
    instructions?.map { it.toInstructions() },
    documents?.map { it.toPensionDocument() },
    verified,
    locked,
    active,
    primary,
    tags,
    termsAccepted,
    PensionDetailsModel.dispatch(arrayOf<Any>(this), -64113791, 64113791, System.identityHashCode(this)) as Boolean,
    PensionDetailsModel.dispatch(arrayOf<Any>(this), -39046082, 39046084, System.identityHashCode(this)) as Boolean,
    notificationsEnabled,
    lifecycle,
    marketingAccepted,
    extraNotes,
    PensionDetailsModel.dispatch(arrayOf<Any>(this), -878029061, 878029066, System.identityHashCode(this)) as Boolean,
    footer,
    PensionDetailsModel.dispatch(arrayOf<Any>(this), 642989139, -642989133, System.identityHashCode(this)) as String,
    description
)
