package o

/**
 * The web view that a composed web page hands to its onDispose callback (AESEngine passes
 * a (ListExtensionsKt) -> Unit next to its (WebView) -> Unit onCreated callback).
 */
typealias ListExtensionsKt = android.webkit.WebView
