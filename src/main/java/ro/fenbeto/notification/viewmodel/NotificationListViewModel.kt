/*
 * Backs the notification history screen: each action calls one use case, collects its result on
 * the view model and writes the outcome into NotificationListViewData through updateViewData.
 * Paging works in steps: retrieveNotifications fetches a page and records whether it was the last
 * one in mIsLastPage. loadNextPage reads that flag after a network check before asking for more.
 * Deletion, delete-all, transaction display and FX details each post one result. The sort key sent
 * with every page request is built once, when the companion object loads.
 */
package ro.fenbeto.notification.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.CollectionUtils
import domain.DecodeState
import domain.DeleteAllNotificationHistoryUseCase
import domain.DeleteNotificationHistoryUseCase
import domain.DeleteNotificationRequest
import domain.FxNegotiatedDetailsUseCase
import domain.FxNegotiatedRequest
import domain.InjectConstructor
import domain.MarkAsReadRequest
import domain.MarkNotificationAsReadUseCase
import domain.NotificationHistory
import domain.NotificationListActions
import domain.NotificationListViewData
import domain.NotificationMapper
import domain.PaginatedHistoryRequest
import domain.PaginatedNotificationHistoryUseCase
import domain.ReflectionCache
import domain.TransactionData
import domain.currentViewData
import domain.updateViewData
import java.lang.reflect.Method

class NotificationListViewModel @InjectConstructor constructor(
    private val notificationByHistoryPaginatedUseCase: PaginatedNotificationHistoryUseCase,
    private val deleteNotificationHistoryUseCase: DeleteNotificationHistoryUseCase,
    private val deleteAllNotificationHistoryUseCase: DeleteAllNotificationHistoryUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val markNotificationAsReadUseCase: MarkNotificationAsReadUseCase,
    private val getFxNegotiatedDetails: FxNegotiatedDetailsUseCase
) : DataModelViewModel<NotificationListViewData>(),
    NotificationListActions {

    /**
     * Written only by retrieveNotifications and read by loadNextPage; it stays false until a page
     * arrives, so a loadNextPage before any fetch still requests.
     */
    private var mIsLastPage = false
    override fun getViewData(): NotificationListViewData = NotificationListViewData(0)

    override fun retrieveNotifications(page: Int, forceRefresh: Boolean) {
        val request = PaginatedHistoryRequest(page, SORT_OPTION)
        notificationByHistoryPaginatedUseCase.execute(request).collectOnViewModel(this) { itemList ->
            updateViewData {
                // An empty first page posts a result of true instead of an item list; an empty
                // later page falls through to the else branch.
                if (CollectionUtils.isEmpty(itemList) && page == PAGE_START) {
                    postResult(true)
                } else {
                    if (page == PAGE_START) {
                        postLoading(true)
                    }
                    // A page is last unless it holds exactly PAGE_SIZE items: 25 items keeps
                    // paging open, 10 or 0 items closes it.
                    mIsLastPage = itemList.size != PAGE_SIZE
                    postItems(NotificationMapper.toViewItems(itemList))
                }
            }
        }
    }

    override fun loadNextPage(page: Int) {
        // Nothing is fetched until the network check emits; offline or past the last page, the
        // call does nothing.
        checkForNetworkUseCase.collectOnViewModel(this) {
            updateViewData {
                if (it && !mIsLastPage) {
                    retrieveNotifications(page, false)
                }
            }
        }
    }

    override fun deleteNotification(notificationHistory: NotificationHistory) {
        deleteNotificationHistoryUseCase.execute(
            DeleteNotificationRequest(
                notificationHistory.notificationId()
            )
        ).collectOnViewModel(this) {
            updateViewData {
                // Only a true result removes the item from the view; false posts nothing.
                if (it) {
                    postDeletion(notificationHistory)
                }
            }
        }
    }

    override fun deleteAllNotifications() {
        // Uses the same postResult channel as the empty-first-page case in retrieveNotifications.
        deleteAllNotificationHistoryUseCase.collectOnViewModel(this) { updateViewData { postResult(it) } }
    }

    override fun displayBiometricsTransaction(
        transactionId: String,
        notificationUuid: String,
        notificationId: String
    ) {
        checkForNetworkUseCase.collectOnViewModel(this) {
            updateViewData {
                // When offline, the transaction id is replaced by an empty string while the uuid
                // and notification id pass through unchanged.
                postTransaction(
                    TransactionData(
                        if (it) transactionId else "",
                        notificationUuid,
                        notificationId
                    )
                )
            }
        }
    }

    override fun markNotificationAsRead(notificationId: String) {
        // The emitted value is not used; the lambda only reads currentViewData and posts nothing.
        markNotificationAsReadUseCase.execute(
            MarkAsReadRequest(
                notificationId
            )
        ).collectOnViewModel(this) { currentViewData() }
    }

    override fun getFxNegotiatedDetails(ticketId: String) {
        getFxNegotiatedDetails.execute(FxNegotiatedRequest(ticketId)).collectOnViewModel(this) { details ->
            updateViewData {
                // Pairs the requested ticketId with the returned id so the view can match the
                // reply to its ticket.
                postNegotiatedDetails(
                    Pair(
                        ticketId,
                        details.negotiatedDetailsId()
                    )
                )
            }
        }
    }

    companion object {
        const val PAGE_START = 0
        const val PAGE_SIZE = 25
        private var stringKey: Long = 0L
        val SORT_OPTION: String

        /**
         * initStringKey must run before decodeString, because decoding reads stringKey;
         * SORT_OPTION is then fixed for the life of the class.
         */
        init {
            initStringKey()
            SORT_OPTION = decodeString(charArrayOf(), 1).intern()
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = -2465548600632356235L
        }

        // Decodes an obfuscated string constant through reflectively resolved helper methods.
        private fun decodeString(chars: CharArray, offset: Int): String {
            val state = DecodeState()
            val decoded = DecodeState.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four chars of the prepared array act as a prefix; decoding starts after
            // them, with position counting output chars from zero.
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val target = state.index
                // Each char is XORed with one prefix char chosen by index modulo 4, so index 6
                // pairs with prefix char 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = stringKey
                val charValue = try {
                    // The looked-up Method is stored in ReflectionCache under this integer key and
                    // reused on later iterations.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause instead of the reflection wrapper when one
                    // exists.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix and returns the rest.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
