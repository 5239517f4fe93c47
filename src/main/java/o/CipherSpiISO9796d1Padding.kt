package o

import android.net.Uri
import android.provider.ContactsContract
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import shared.EarlyInit

/**
 * Finds the phone book's contact for a phone number. [RemoteActionCompatParcelizer] reads the contacts and throws
 * SecurityException without their permission; [ActivityViewModelLazyKt] is the callers' fallback, without the contacts.
 */
class CipherSpiISO9796d1Padding {

    fun RemoteActionCompatParcelizer(phoneNumber: String, fallbackName: String): ContactPerson {
        val context = checkNotNull(EarlyInit.application) { "The application is not created yet" }
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        val columns = arrayOf(
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup.PHOTO_URI,
        )
        context.contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return ContactPerson(cursor.getString(0), cursor.getString(1) ?: fallbackName, cursor.getString(2), null)
            }
        }
        return ActivityViewModelLazyKt(phoneNumber, fallbackName)
    }

    fun ActivityViewModelLazyKt(phoneNumber: String, fallbackName: String): ContactPerson =
        ContactPerson(phoneNumber, fallbackName, null, null)
}
