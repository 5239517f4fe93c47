/*
 * Turns one image source into a payload and passes it to
 * PagoEmailValidationHandler.RemoteActionCompatParcelizer together with the caller's object, with
 * iterations set to Int.MAX_VALUE. OfferImage accepts several optional sources and uses the first
 * non-null one. OfferUriImage first runs copyUriToDestination and renders only when that check
 * yields true. Both composables pass their payload through toListenerAnnotations, so every payload
 * must be the concrete type that function casts to.
 */
package o

import app.pago.rca.sdkApi.listeners.PagoEmailValidationHandler

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import java.util.Base64

@Composable
public fun OfferImage(
    s: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    base64: Base64? = null,
    url: String? = null,
    uri: String? = null,
    resourceId: Int? = null,
    serializedMedia: String? = null
) {
    // Branch order decides priority: if url and resourceId are both set, only url is used and
    // resourceId is ignored.
    val payload = when {
        base64 != null -> {
            // The decoder throws IllegalArgumentException on text that is not valid Base64, and
            // nothing here catches it.
            val data = Base64.getDecoder().decode(base64.toString())

            // The decoded bytes become text in the PhotoCaptureConfig.read charset, then go
            // through the same builder as a plain url.
            val text = String(data, PhotoCaptureConfig.read)

            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .ActivityViewModelLazyKt(text)
            )
        }

        url != null -> {
            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .ActivityViewModelLazyKt(url)
            )
        }

        uri != null -> {
            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .ActivityViewModelLazyKtviewModels2(
                        uri
                    )
            )
        }

        resourceId != null -> {
            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .write(
                        resourceId
                    )
            )
        }

        serializedMedia != null -> {
            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .RemoteActionCompatParcelizer(
                        serializedMedia
                    )
            )
        }

        else -> {
            // With no source at all, an empty string still goes through the url builder, so the
            // handler is always called.
            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .ActivityViewModelLazyKt("")
            )
        }
    }

    // The handler receives the payload, the caller's object, and iterations set to Int.MAX_VALUE.
    PagoEmailValidationHandler.RemoteActionCompatParcelizer(
        toListenerAnnotations(payload),
        s,
        iterations = Int.MAX_VALUE
    )
}

// Reads the current value held by the result state.
private fun toListenerAnnotations(payload: PagoFlowFinishedListener): getSelectListenerannotations {
    // Two unchecked casts: a payload of any other type, or a read() result of another type, throws
    // ClassCastException.
    val pair = (payload as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0).read()
    return pair as getSelectListenerannotations
}

@Composable
public fun OfferUriImage(
    viewModel: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    imageUri: String,
    fallbackContent: (() -> Unit)? = null
) {
    // The Context comes from the composition local that the consume call reads.
    val context = currentComposer
        .consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
    val uri =
        Uri.parse(imageUri)
    // The lambda runs copyUriToDestination against the parsed uri. The value read back is cast to
    // Boolean, and true means the uri opened.
    val canLoadAsset =
        CredentialProviderPlayServicesImplonClearCredential4
            .ActivityViewModelLazyKt(
                false,
                uri
            ) {
                read(
                    accessobserveVideoRecordingInfo.IconCompatParcelizer(
                        observeLiveValidationBubbleContent.ActivityViewModelLazyKt()
                    ) {
                        // fallbackContent is handed on so it can run if the uri points at a
                        // missing file.
                        copyUriToDestination(context, uri, fallbackContent)
                    }
                )
            }.read() as Boolean
    // When the check is false, this composable emits nothing itself. Any replacement UI comes only
    // from fallbackContent.
    if (canLoadAsset) {
        val payload =
            setUpNotification.RemoteActionCompatParcelizer(
                verifyEmailValidationCode
                    .IconCompatParcelizer(uri)
            )
        PagoEmailValidationHandler.RemoteActionCompatParcelizer(
            toListenerAnnotations(payload),
            viewModel,
            iterations = Int.MAX_VALUE
        )
    }
}
