package o

/** The types of the push notifications that a screen dismisses; [id] is the type that the notifications carry. */
enum class PushNotificationType {
    P2P_REQUEST_MONEY,
    P2P_SEND_MONEY;

    val id: String get() = name
}
