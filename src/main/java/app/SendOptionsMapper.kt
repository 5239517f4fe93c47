/*
 * Builds SendOptions from ContactOptions. SMS and email contacts are wrapped in ContactList, and
 * ContactChecks decides from each map's entries whether that channel is available. Each title
 * names the recipient when there is exactly one contact and otherwise falls back to a generic
 * string resource.
 */
package app

import ro.fenbeto.pay.R

fun ContactOptions.toSendOptions(): SendOptions {
    val phones = ContactList(sms().contacts())
    val emails = ContactList(email().contacts())
    val hasPhones = ContactChecks.isAvailable(sms().contacts().entries)
    val hasEmails = ContactChecks.isAvailable(email().contacts().entries)
    // Zero or several SMS contacts both take the generic send_sms title.
    val smsTitle = if (sms().contacts().size == 1) {
        // The single SMS contact goes through ContactFormatter.dispatch, cast to String, while the
        // email branch calls ContactFormatter.format directly.
        ResourceStrings.format(
            R.string.send_sms_to,
            ContactFormatter.dispatch(
                arrayOf<Any?>(ContactList(sms().contacts()).pairs()[0].second),
                918934533,
                -918934533,
                System.currentTimeMillis().toInt()
            ) as String
        )
    } else {
        ResourceStrings.getString(R.string.send_sms)
    }
    val emailTitle = if (email().contacts().size == 1) {
        ResourceStrings.format(
            R.string.send_email_to,
            ContactFormatter.format(ContactList(email().contacts()).pairs()[0].second)
        )
    } else {
        ResourceStrings.getString(R.string.send_email)
    }
    return SendOptions(phones, emails, hasPhones, hasEmails, smsTitle, emailTitle)
}
