/*
 * Shows one notification and lets the user delete it, running each action as an observed use case
 * that updates the view data on success. The private read and ignored flags tie the two actions
 * together: a retrieval sets the read flag, and a later deletion sends both flags in the status it
 * writes.
 */
package ro.fenbeto.notification.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.DeleteNotificationHistoryParams
import domain.DeleteNotificationHistoryUseCase
import domain.InjectedConstructor
import domain.NotificationDetailsActions
import domain.NotificationDetailsViewData
import domain.NotificationRetrievalParams
import domain.NotificationRetrievalUseCase
import domain.NotificationStatus
import domain.ObservableResult
import domain.ViewDataHolder
import domain.updateViewData

class NotificationDetailsViewModel @InjectedConstructor constructor(
    private val notificationRetrievalUseCase: NotificationRetrievalUseCase,
    private val deleteNotificationHistoryUseCase: DeleteNotificationHistoryUseCase
) :
    DataModelViewModel<NotificationDetailsViewData>(),
    NotificationDetailsActions {

    /**
     * Returns a new, empty view data object on each call.
     */
    override fun getViewData(): NotificationDetailsViewData {
        return NotificationDetailsViewData()
    }

    /**
     * On success, the read flag is set before the details are stored; a failure leaves the flag
     * unchanged.
     */
    override fun retrieveNotificationDetails(notificationId: String) {
        ObservableResult.observe(
            notificationRetrievalUseCase.execute(
                NotificationRetrievalParams(notificationId)
            ) as ObservableResult,
            viewModel = this as ViewDataHolder,
            onSuccess = { notificationDetails ->
                (this as ViewDataHolder).updateViewData { viewData ->
                    markedAsRead = true
                    viewData.setNotificationDetails(notificationDetails)
                }
            }
        )
    }

    /**
     * The status written here reports read as true only if a retrieval succeeded earlier in this
     * view model.
     */
    override fun deleteNotification(notificationId: String) {
        ObservableResult.observe(
            deleteNotificationHistoryUseCase.execute(
                DeleteNotificationHistoryParams(notificationId)
            ) as ObservableResult,
            viewModel = this as ViewDataHolder,
            onSuccess = {
                (this as ViewDataHolder).updateViewData { viewData ->
                    markedAsIgnored = true
                    viewData.updateStatus(NotificationStatus(markedAsRead = markedAsRead, markedAsIgnored))
                }
            },
        )
    }

    /**
     * Both flags start false and the code here never resets them, so they persist for the view
     * model's lifetime.
     */
    private var markedAsRead = false
    private var markedAsIgnored = false
}
