/*
 * Maps each PaymentsRepository operation onto one of three request kinds: remote requests built
 * around a single fetch call object, local requests built around a query or transaction object,
 * and one polling request for transaction status. Every call, query, action, transaction and
 * polling object is given this repository as an argument, along with the method's own parameters.
 * A few remote requests also attach a success or failure handler, and two pass skipCache to their
 * fetch.
 */
package app

import ro.fenbeto.businessmodel.pago.request.LoginProviderForm

/**
 * Builds the remote, local and polling requests behind [PaymentsRepository].
 */
class PaymentsRepositoryImpl @Injectable constructor() : BaseRepository(), PaymentsRepository {

    /**
     * Inside each builder lambda the receiver is the builder, so the repository has to be passed
     * as this@PaymentsRepositoryImpl; a bare this there would name the builder instead.
     */
    override fun getDashboard(): RemoteRequest<Dashboard> {
        return RemoteRequestBuilder.build<Dashboard> {
            fetch(block = DashboardCall(this@PaymentsRepositoryImpl))
        }
    }

    /**
     * Built from a single polling object instead of a builder lambda, so plain this here is the
     * repository. The id and interval go straight to TransactionStatusPolling, which decides what
     * unit interval is measured in.
     */
    override fun observeTransactionStatus(id: String, interval: Long): PollingRequest<TransactionStatus> {
        return PollingRequestBuilder.build(TransactionStatusPolling(interval, this, id))
    }

    override fun uploadDocument(
        providerId: String,
        accountId: String,
        documentType: String,
        document: UploadDocument
    ): RemoteRequest<UploadResponse> {
        return RemoteRequestBuilder.build<UploadResponse> {
            // All four identifiers and the document are forwarded unchanged to the upload call, in
            // the order the method declares them.
            fetch(block = UploadDocumentCall(this@PaymentsRepositoryImpl, providerId, accountId, documentType, document))
        }
    }

    /**
     * The same id and PaymentDetails pair is also what getPaymentStatus takes, but each method
     * builds its own separate request.
     */
    override fun preparePayment(id: String, details: PaymentDetails): RemoteRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            fetch(block = PreparePaymentCall(this@PaymentsRepositoryImpl, id, details))
        }
    }

    override fun getProviderDetails(id: String): RemoteRequest<ProviderDetails> {
        return RemoteRequestBuilder.build<ProviderDetails> {
            fetch(block = ProviderDetailsCall(this@PaymentsRepositoryImpl, id))
        }
    }

    override fun getProviderFields(id: String): RemoteRequest<List<ProviderField>> {
        return RemoteRequestBuilder.build<List<ProviderField>> {
            // Besides the fetch, onSuccess registers SaveProviderFieldsAction, which is given the
            // provider id; the fetch call itself receives only the repository.
            fetch(block = ProviderFieldsCall(this@PaymentsRepositoryImpl))
            onSuccess(SaveProviderFieldsAction(this@PaymentsRepositoryImpl, id))
        }
    }

    /**
     * The whole list goes into one query; saveReminder below takes a single entry and uses its own
     * query type.
     */
    override fun saveReminders(reminders: List<Reminder>): LocalRequest<Unit> {
        return LocalRequestBuilder.build<Unit> {
            query(SaveRemindersQuery(this@PaymentsRepositoryImpl, reminders))
        }
    }

    override fun registerDevice(info: DeviceInfo): RemoteRequest<DeviceRegistration> {
        return RemoteRequestBuilder.build<DeviceRegistration> {
            fetch(block = RegisterDeviceCall(this@PaymentsRepositoryImpl, info))
        }
    }

    override fun saveReminder(reminder: Reminder): LocalRequest<Unit> {
        return LocalRequestBuilder.build<Unit> {
            query(SaveReminderQuery(this@PaymentsRepositoryImpl, reminder))
        }
    }

    override fun getCachedNotifications(): LocalRequest<List<CachedNotification>> {
        return LocalRequestBuilder.build<List<CachedNotification>> {
            query(CachedNotificationsQuery(this@PaymentsRepositoryImpl))
        }
    }

    /**
     * Yields the same List<Provider> type as getProviders, but as a local query instead of a
     * remote fetch.
     */
    override fun getCachedProviders(): LocalRequest<List<Provider>> {
        return LocalRequestBuilder.build<List<Provider>> {
            query(CachedProvidersQuery(this@PaymentsRepositoryImpl))
        }
    }

    override fun getFavorites(): LocalRequest<List<Favorite>> {
        return LocalRequestBuilder.build<List<Favorite>> {
            query(FavoritesQuery(this@PaymentsRepositoryImpl))
        }
    }

    /**
     * The count is produced by its own query and is not derived from getReminders.
     */
    override fun getReminderCount(): LocalRequest<Int> {
        return LocalRequestBuilder.build<Int> {
            query(ReminderCountQuery(this@PaymentsRepositoryImpl))
        }
    }

    override fun getUserProfile(): RemoteRequest<UserProfile> {
        return RemoteRequestBuilder.build<UserProfile> {
            fetch(block = UserProfileCall(this@PaymentsRepositoryImpl))
        }
    }

    override fun getProviders(): RemoteRequest<List<Provider>> {
        return RemoteRequestBuilder.build<List<Provider>> {
            fetch(block = ProvidersCall(this@PaymentsRepositoryImpl))
            // SaveProvidersAction receives only the repository, unlike SaveProviderFieldsAction,
            // which is also given an id.
            onSuccess(SaveProvidersAction(this@PaymentsRepositoryImpl))
        }
    }

    override fun getWallet(): RemoteRequest<Wallet> {
        return RemoteRequestBuilder.build<Wallet> {
            fetch(block = WalletCall(this@PaymentsRepositoryImpl))
        }
    }

    override fun getSessionInfo(): LocalRequest<SessionInfo> {
        return LocalRequestBuilder.build<SessionInfo> {
            query(SessionInfoQuery(this@PaymentsRepositoryImpl))
        }
    }

    /**
     * Refreshing is a remote fetch, while getSessionInfo above is a local query; nothing in this
     * class links the two requests.
     */
    override fun refreshSession(): RemoteRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            fetch(block = RefreshSessionCall(this@PaymentsRepositoryImpl))
        }
    }

    override fun getReminders(): LocalRequest<List<Reminder>> {
        return LocalRequestBuilder.build<List<Reminder>> {
            query(RemindersQuery(this@PaymentsRepositoryImpl))
        }
    }

    override fun getStoredAccount(id: String): LocalRequest<StoredAccount> {
        return LocalRequestBuilder.build<StoredAccount> {
            query(StoredAccountQuery(this@PaymentsRepositoryImpl, id))
        }
    }

    override fun getAppSettings(): RemoteRequest<AppSettings> {
        return RemoteRequestBuilder.build<AppSettings> {
            fetch(block = AppSettingsCall(this@PaymentsRepositoryImpl))
        }
    }

    override fun deleteAccount(id: String): RemoteRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            fetch(block = DeleteAccountCall(this@PaymentsRepositoryImpl, id))
        }
    }

    override fun saveAccount(id: String, name: String, isDefault: Boolean, providerId: String): LocalRequest<Unit> {
        // The only local request that passes an object straight to build instead of a query inside
        // a lambda, so plain this is the repository. Argument order matters: isDefault comes
        // first, then the repository, then id, name and providerId, and it must stay in step with
        // the SaveAccountTransaction constructor.
        return LocalRequestBuilder.build(SaveAccountTransaction(isDefault, this, id, name, providerId))
    }

    override fun updateAccount(id: String, update: AccountUpdate): LocalRequest<Unit> {
        return LocalRequestBuilder.build<Unit> {
            // Edits go through UpdateAccountQuery with an AccountUpdate, while new accounts are
            // stored through the transaction in saveAccount.
            query(UpdateAccountQuery(this@PaymentsRepositoryImpl, id, update))
        }
    }

    override fun syncItems(items: List<SyncItem>): RemoteRequest<SyncResponse> {
        return RemoteRequestBuilder.build<SyncResponse> {
            // skipCache = true is set only here and in deleteItems; every other fetch in this
            // class keeps the builder's default for that parameter.
            fetch(skipCache = true, block = SyncItemsCall(this@PaymentsRepositoryImpl, items))
        }
    }

    override fun addAccount(form: AccountForm): RemoteRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            fetch(block = AddAccountCall(this@PaymentsRepositoryImpl, form))
        }
    }

    override fun giveConsent(form: ConsentForm): RemoteRequest<ConsentResponse> {
        return RemoteRequestBuilder.build<ConsentResponse> {
            fetch(block = ConsentCall(this@PaymentsRepositoryImpl, form))
        }
    }

    /**
     * LoginProviderForm is the one type imported from another package; the request is otherwise
     * built like the other form submissions.
     */
    override fun loginProvider(form: LoginProviderForm): RemoteRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            fetch(block = LoginProviderCall(this@PaymentsRepositoryImpl, form))
        }
    }

    override fun getInvoiceDetails(id: String): RemoteRequest<InvoiceDetails> {
        return RemoteRequestBuilder.build<InvoiceDetails> {
            fetch(block = InvoiceDetailsCall(this@PaymentsRepositoryImpl, id))
        }
    }

    override fun getPromotions(): RemoteRequest<PromotionList> {
        return RemoteRequestBuilder.build<PromotionList> {
            fetch(block = PromotionsCall(this@PaymentsRepositoryImpl))
        }
    }

    override fun getStoredAccounts(providerId: String): LocalRequest<List<StoredAccount>> {
        return LocalRequestBuilder.build<List<StoredAccount>> {
            // Filters by providerId, while getStoredAccount above looks up a single account by its
            // own id.
            query(StoredAccountsQuery(this@PaymentsRepositoryImpl, providerId))
        }
    }

    override fun saveReminderEntries(id: String, entries: List<ReminderEntry>): LocalRequest<Unit> {
        return LocalRequestBuilder.build<Unit> {
            // The reminder id and its entries are handed to one query together, so the list is
            // saved in a single local request.
            query(SaveReminderEntriesQuery(this@PaymentsRepositoryImpl, id, entries))
        }
    }

    override fun getPaymentStatus(id: String, details: PaymentDetails): RemoteRequest<PaymentStatus> {
        return RemoteRequestBuilder.build<PaymentStatus> {
            fetch(block = PaymentStatusCall(this@PaymentsRepositoryImpl, id, details))
        }
    }

    override fun deleteItems(ids: List<String>): RemoteRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            // All ids go in one call, with skipCache set as for syncItems.
            fetch(skipCache = true, block = DeleteItemsCall(this@PaymentsRepositoryImpl, ids))
        }
    }

    override fun saveFavorite(favorite: Favorite): LocalRequest<Unit> {
        return LocalRequestBuilder.build<Unit> {
            query(SaveFavoriteQuery(this@PaymentsRepositoryImpl, favorite))
        }
    }

    override fun sendFeedback(form: FeedbackForm): RemoteRequest<Unit> {
        return RemoteRequestBuilder.build<Unit> {
            fetch(block = FeedbackCall(this@PaymentsRepositoryImpl, form))
        }
    }

    /**
     * This and the three methods below declare DataRequest as their return type yet build with
     * RemoteRequestBuilder, so the value that builder returns must be assignable to DataRequest.
     */
    override fun getBillDetails(id: String): DataRequest<BillDetails> {
        return RemoteRequestBuilder.build<BillDetails> {
            fetch(block = BillDetailsCall(this@PaymentsRepositoryImpl, id))
        }
    }

    override fun removeProvider(id: String): DataRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            fetch(block = RemoveProviderCall(this@PaymentsRepositoryImpl, id))
            // onFailure registers RemoveProviderFailure with the same id; it is the only failure
            // handler in this class, and this request attaches no success handler.
            onFailure(RemoveProviderFailure(this@PaymentsRepositoryImpl, id))
        }
    }

    override fun addCard(form: CardForm): DataRequest<CardResponse> {
        return RemoteRequestBuilder.build<CardResponse> {
            // The card form is passed to the call as given; the CardResponse type comes only from
            // that call.
            fetch(block = AddCardCall(this@PaymentsRepositoryImpl, form))
        }
    }

    override fun sendContactForm(form: ContactForm): DataRequest<ActionResponse> {
        return RemoteRequestBuilder.build<ActionResponse> {
            // Built like sendFeedback but typed to return ActionResponse through DataRequest.
            fetch(block = ContactFormCall(this@PaymentsRepositoryImpl, form))
        }
    }
}
