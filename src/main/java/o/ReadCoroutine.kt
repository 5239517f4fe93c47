package o

import o.CreatePublicKeyCredentialDomException
import o.IconCompatParcelizer
import o.getDialog
import o.read
import o.setScrimColor
import o.writeReplace

internal class ReadCoroutine(private val accessibilityNodeInfo: CreatePublicKeyCredentialDomException) {

    // Pinch-zoom gesture: after the first touch, multiplies the scale by each event's zoom
    // (never below 1) for as long as any pointer stays pressed.
    val gesture: suspend writeReplace.() -> Unit = {
        IconCompatParcelizer(false)
        var scrimColor: setScrimColor = RemoteActionCompatParcelizer()
        while (true) {
            ZoomableWebView.setScale(
                accessibilityNodeInfo,
                ZoomableWebView.getScale(accessibilityNodeInfo) * scrimColor.read()
            )
            if (ZoomableWebView.getScale(accessibilityNodeInfo) < 1.0f) {
                ZoomableWebView.setScale(accessibilityNodeInfo, 1.0f)
            }
            val iterable = scrimColor.IconCompatParcelizer() as Iterable<*>
            val notDone = iterable.any { element ->
                (element as getDialog).viewModelsdefault()
            }
            scrimColor = if (notDone) {
                RemoteActionCompatParcelizer()
            } else {
                break
            }
        }
    }
}
