package shared

import android.util.Base64

/** The payload part of a JWT (base64url) as its JSON text, or null where it is no valid base64. */
fun String.getDecodedJwtPayload(): String? {
    return try {
        String(Base64.decode(this, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        null
    }
}
