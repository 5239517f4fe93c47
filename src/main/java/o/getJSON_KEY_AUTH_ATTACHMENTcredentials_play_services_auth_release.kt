/*
 * Wraps a Canvas in a convertToPlayAuthPasskeyRequest and unwraps it again. wrapImage first draws
 * the source onto a new bitmap-backed Canvas.
 */
package o

import android.graphics.Canvas

object getJSON_KEY_AUTH_ATTACHMENTcredentials_play_services_auth_release {
    /**
     * A single Canvas held by the object and shared by all callers; none of the methods here use
     * it.
     */
    val sharedCanvas = Canvas()

    fun wrapImage(source: r8lambdaWgD_vDDFaXE5y1vAz8UocOwoUNw): getJSON_KEY_RESPONSEcredentials_play_services_auth_release {
        val request = convertToPlayAuthPasskeyRequest()
        val canvas = Canvas(getJSON_KEY_APPIDcredentials_play_services_auth_release.toBitmap(source))
        request.setWrappedCanvas(canvas)
        return request
    }

    fun wrapCanvas(canvas: Canvas): getJSON_KEY_RESPONSEcredentials_play_services_auth_release {
        val request = convertToPlayAuthPasskeyRequest()
        request.setWrappedCanvas(canvas)
        return request
    }

    fun unwrapCanvas(wrapper: getJSON_KEY_RESPONSEcredentials_play_services_auth_release): Canvas {
        // Wrappers of any other class throw ClassCastException, so only values made by wrapImage,
        // wrapCanvas or another convertToPlayAuthPasskeyRequest can be unwrapped.
        return (wrapper as convertToPlayAuthPasskeyRequest).getWrappedCanvas()
    }
}
