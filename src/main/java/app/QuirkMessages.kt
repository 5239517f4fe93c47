/*
 * Turns a MediaUuid into a localized status string by looking up the matching StatusTexts.Ids
 * entry through Localization, and only the ACCEPTED case depends on companion.
 */
package app

fun quirkMessage(uuid: MediaUuid, companion: DocumentCompanion?): String = when (uuid) {
    MediaUuid.FAILED -> Localization.getString(StatusTexts.Ids.failed)
    MediaUuid.INITIATED -> Localization.getString(StatusTexts.Ids.initiated)
    MediaUuid.ACKNOWLEDGED -> Localization.getString(StatusTexts.Ids.acknowledged)
    MediaUuid.CANCELED -> Localization.getString(StatusTexts.Ids.canceled)
    // Only ROUNDUP selects the acceptedRoundup text; any other companion value, including null,
    // falls back to the plain accepted text.
    MediaUuid.ACCEPTED -> if (companion == DocumentCompanion.ROUNDUP)
        Localization.getString(StatusTexts.Ids.acceptedRoundup)
    else
        Localization.getString(StatusTexts.Ids.accepted)
    MediaUuid.DECLINED -> Localization.getString(StatusTexts.Ids.declined)
    MediaUuid.EXPIRED -> Localization.getString(StatusTexts.Ids.expired)
    MediaUuid.PROCESSING -> Localization.getString(StatusTexts.Ids.processing)
}
