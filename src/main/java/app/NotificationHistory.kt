/*
 * Holds the list of notification records it is given at construction.
 */
package app

class NotificationHistory(notificationsHistory: List<NotificationRecord>) {
    private val notificationsHistory: List<NotificationRecord>

    init {
        this.notificationsHistory = notificationsHistory
    }

}
