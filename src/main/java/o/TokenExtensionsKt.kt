/*
 * Maps a findChildWithText to a token record, converting the optional extra; a null extra stays
 * null.
 */
package o

fun IconCompatParcelizer(text: findChildWithText): TokenExtensionsKtmapToInternalToken1 {
    val token = text.RemoteActionCompatParcelizer()
    val type = text.write()
    val extra = text.ActivityViewModelLazyKt()
    val url: buildUrl? = if (extra != null) mapToInternalToken.read(extra) else null
    return TokenExtensionsKtmapToInternalToken1(token, type, url)
}
