package sdk

import java.io.Serializable

/**
 * The action of an app communication (notification) item, passed to the opened screen as the
 * serializable "arg_notification_action" extra and read back by [NotificationActionExtras].
 */
interface AppCommunicationItemAction : Serializable
