package support

/** The back-press handler that an activity registers (the AndroidX type under the name its callers use). */
typealias BackPressCallback = androidx.activity.OnBackPressedCallback
