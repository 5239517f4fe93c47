/*
 * Implements the contacts operations on top of the inherited sessionResponse, local storage,
 * preferences and IO executor. loadUserData writes the fetched user data into the user data store,
 * and confirmUser later reads that store to get the user id it confirms with. syncContacts merges
 * phone contact numbers with stored numbers, sends them for checking, saves the registered ones
 * and deletes the rest, then posts a ContactsSyncedEvent. loadContacts marks each contact number
 * by whether the registered numbers contain it.
 */
package app

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

class ContactsInteractorImpl : BaseInteractor(), ContactsInteractor {

    override fun loadDetails() = sessionResponse.getDetails()

    override fun confirmUser() =
        getLocalStorage().getUserDataStore().read().map(UserIdSelector).flatMapCompletable { sessionResponse.confirm(it) }

    override fun loadUserData(): SingleTask<P2pUserData> = sessionResponse.getUserData().doOnSuccess {
        getLocalStorage().getUserDataStore().write(StoredUserDataMapper.map(it))
    }

    override fun haveContactsChanged(): SingleTask<Boolean> {
        // Only the contact count is compared, so replacing one contact with another keeps the
        // count equal and reports no change.
        val contactsCount = PhoneContactsReader().read("").size

        val savedContactsCount = getPreferences().getContactsCount()

        // The new count is saved before the result is returned, so a second call with no contact
        // changes in between returns false.
        getPreferences().setContactsCount(contactsCount)

        return SingleTask.just(contactsCount != savedContactsCount)
    }

    /**
     * Sends the phone numbers of the contacts and the stored ones for validation,
     * then stores the registered numbers and deletes the remaining ones.
     */
    override fun syncContacts() {
        // StoredPhoneNumbersSelector returns a set, so duplicates among stored numbers are removed
        // before they are flattened into single strings.
        val storedNumbers = getIoExecutor().getStoredNumbers().asObservableTask()
            .flatMapIterable(StoredPhoneNumbersSelector)
        // Duplicates are removed within each contact, but not across contacts or against stored
        // numbers, and collectToList keeps every copy.
        ObservableTask.fromIterable(PhoneContactsReader().read(""))
            .flatMapIterable(ContactPhoneNumbersSelector)
            .mergeWith(storedNumbers)
            .collectToList()
            .flatMapWith({ sessionResponse.checkPhoneNumbers(PhoneNumbersRequest(it)).asObservableTask() }, NumbersResponsePairer)
            .onErrorResumeNext(SyncErrorHandler)
            .flatMap { (phoneNumbers, response) ->
                response.getNumbers().map { it.getPhoneNumber() }
                    .let {
                        // removeAll drops every occurrence of each registered number, so the list
                        // keeps only numbers the response did not return, for example [a, b, a, c]
                        // minus [a] leaves [b, c].
                        phoneNumbers.removeAll(it)
                        val deletion = getIoExecutor().deleteNumbers(phoneNumbers).toObservableTask()
                        // Saving and deleting are merged, not chained, so neither is ordered
                        // before the other.
                        getIoExecutor().saveNumbers(it).toObservableTask().mergeWith(deletion)
                    }
            }
            .subscribeOn(TaskSchedulers.background())
            .subscribe(TaskConsumer(SyncSuccessLogger), SyncErrorLogger) {
                notifyContactsSynced()
            }
    }

    private fun notifyContactsSynced() {
        AppEventBus.getDefault().post(ContactsSyncedEvent())
    }

    override fun loadOverview() = sessionResponse.getOverview()

    override fun loadContacts(s: String): SingleTask<List<ContactPerson>> {
        // PhoneContactsReader().read(s) runs when loadContacts is called, because SingleTask.just
        // takes an already computed value.
        return SingleTask.zip(getIoExecutor().getRegisteredNumbers(), SingleTask.just(PhoneContactsReader().read(s))) { isRegisteredList, contacts ->
            contacts.onEach { contact ->
                contact.getPhoneNumbers()?.forEach {
                    // Each number is checked with contains against the registered list, so the
                    // flag is set or cleared on every number.
                    it.setHasBtAccount(isRegisteredList.contains(it.getContactPhoneNumber()))
                }
            }
        }
    }

    override fun loadLookupResult(s: String): SingleTask<P2pLookupResult> {
        return sessionResponse.lookup(s)
    }
}
