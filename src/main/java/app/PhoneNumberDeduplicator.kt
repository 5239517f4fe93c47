package app

import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

class PhoneNumberDeduplicator {
  companion object {
    /**
     * Returns the numbers of [contacts] in order, leaving out any whose text repeats an earlier one.
     */
    fun removeDuplicates(contacts: List<PhoneNumber>?): List<PhoneNumber> {
      val result = mutableListOf<PhoneNumber>()
      if (contacts != null) {
        for (newContact in contacts) {
          var duplicate = false
          if (result.isNotEmpty()) {
            for (contact in result) {
              if (contact.toString() == newContact.toString()) {
                duplicate = true
                break
              }
            }
          }
          if (!duplicate) {
            result.add(newContact)
          }
        }
      }
      return result
    }
  }
}
