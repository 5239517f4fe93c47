/*
 * Converts cached contact persons to their phone number strings through CachedContactMapper.
 */
package o

import kotlin.collections.MutableList

object PhoneListMapper : (MutableList<CachedContactPerson>) -> MutableList<String> {
    override fun invoke(phones: MutableList<CachedContactPerson>): MutableList<String> {
        return CachedContactMapper.toPhoneNumbers(phones)
    }
}
