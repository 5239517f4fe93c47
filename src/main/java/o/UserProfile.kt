package o

/** The Pago user's profile: the e-mail address that offers and policies are sent to. */
data class UserProfile(val email: String?)
