/*
 * Converts a MrzDocumentDto into the domain MrzDocument. Null strings become empty text, null
 * dates become 0 and a null gender becomes false, and two fields come from the DTO's dispatch call
 * instead of properties.
 */
@file:JvmName("MrzDocumentMapper")

package o

import domain.MrzDocument

fun toMrzDocument(obj: MrzDocumentDto): MrzDocument {
    val cardType = obj.cardType
    val documentNumber = obj.documentNumber ?: ""
    val issuingCountry = obj.issuingCountry ?: ""
    // A missing date maps to 0L, so a null expirationDate yields 0.
    val expirationDate = obj.expirationDate?.toLong() ?: 0L
    val dateOfBirth = obj.dateOfBirth?.toLong() ?: 0L
    val gender = obj.gender ?: false
    val rawMrzData = obj.rawMrzData
    val parsedMrzData = obj.parsedMrzData ?: ""
    val mrzDocument = obj.mrzDocument
    // Read through the class's reflective dispatcher.
    val mrzDocumentVersion = MrzDocumentDto.dispatch(arrayOf<Any>(obj), 817563231, -817563230, System.identityHashCode(obj)) as Long
    val signature = obj.signature ?: ""
    val personName = obj.personName
    // A null String from dispatch falls back to an empty string.
    val detailedProcessingCode = MrzDocumentDto.dispatch(arrayOf<Any>(obj), -979035556, 979035556, System.identityHashCode(obj)) as String? ?: ""

    // cardType, rawMrzData, mrzDocument and personName pass through with no default applied.
    return MrzDocument(
        cardType,
        documentNumber,
        issuingCountry,
        expirationDate,
        dateOfBirth,
        gender,
        rawMrzData,
        parsedMrzData,
        mrzDocument,
        mrzDocumentVersion,
        signature,
        personName,
        detailedProcessingCode
    )
}
