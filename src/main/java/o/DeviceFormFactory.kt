/*
 * Builds an authentication form describing the device from a WebView's settings and size, the
 * default locale and time zone, and a local IPv4 address. The sized variant differs only in
 * letting the caller override the view's dimensions.
 */
package o

import android.webkit.WebView
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Enumeration
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm

fun WebView.createDeviceForm(): NonBTAuthenticationForm {
    // The time zone is sent as the raw offset in whole hours, so daylight saving is ignored and
    // +5:30 (19,800,000 ms) becomes "5".
    return NonBTAuthenticationForm(
        write(),
        settings.javaScriptEnabled,
        Locale.getDefault().language,
        height,
        width,
        TimeUnit.HOURS.convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS)
            .toString(),
        settings.userAgentString
    )
}

fun WebView.createDeviceFormWithSize(
    externalScreenWidth: Int?,
    externalScreenHeight: Int?,
): SizedDeviceForm {
    // A null external width or height falls back to the WebView's own size.
    return SizedDeviceForm(
        write(),
        settings.javaScriptEnabled,
        Locale.getDefault().language,
        externalScreenHeight ?: height,
        externalScreenWidth ?: width,
        TimeUnit.HOURS.convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS)
            .toString(),
        settings.userAgentString
    )
}

// Returns the first non-loopback IPv4 address of the device, or null if none is found.
private fun write(): String? {
    val networkInterfaces: Enumeration<NetworkInterface>
    try {
        networkInterfaces = NetworkInterface.getNetworkInterfaces()
    } catch (socketException: SocketException) {
        // An enumeration failure yields null, the same as finding no address.
        return null
    }
    while (true) {
        if (!networkInterfaces.hasMoreElements()) {
            return null
        }
        for (interfaceAddress in Collections.list(
            networkInterfaces.nextElement().inetAddresses
        )) {
            // Loopback and non-IPv4 addresses are skipped, so the first match in interface order
            // wins.
            return if (interfaceAddress.isLoopbackAddress || interfaceAddress !is Inet4Address) continue
            else interfaceAddress.hostAddress
        }
    }
}
