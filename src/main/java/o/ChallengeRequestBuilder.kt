/*
 * Assembles the multipart body for a live video challenge upload on top of RequestBuilderBase. It
 * adds form fields and the file in a fixed order: challenge id, challenge list, file, switch time,
 * language list, metadata and, when present, signature and nonce. Both lists become strings
 * through a serializer found for their full List type.
 */
package o

import com.onfido.api.client.data.LiveVideoChallenges
import com.onfido.api.client.data.LiveVideoLanguage
import com.onfido.api.client.data.PayloadIntegrity
import com.onfido.api.client.data.SdkUploadMetaData
import okhttp3.MultipartBody

class ChallengeRequestBuilder(
    endpoint: String,
    token: String
) : RequestBuilderBase(endpoint, token) {

    /**
     * Each setter below writes into the base builder's state, so all fields must be set before
     * super.build() at the end.
     */
    fun buildBody(
        fileName: String,
        mimeType: String,
        fileBytes: ByteArray,
        challengeId: String,
        challenge: List<LiveVideoChallenges.LiveVideoChallenge>,
        challengeSwitchAt: Long,
        languages: List<LiveVideoLanguage>,
        metaData: SdkUploadMetaData?,
        payloadIntegrity: PayloadIntegrity?
    ): MultipartBody.ActivityViewModelLazyKt {
        setChallengeId(challengeId)
        // Encode the list with a serializer looked up for its full generic type
        val challengeSession = ServiceLocator.get<CaptureSession>()
        setChallenge(
            challengeSession.execute(
                SerializerLookup.serializerFor(
                    challengeSession.build(),
                    TypeReflection.typeOfWithArgument(
                        List::class.java,
                        TypeArgumentProjection.invariant(
                            TypeReflection.typeOf(LiveVideoChallenges.LiveVideoChallenge::class.java)
                        )
                    )
                ) as LiveValidationRequest<List<LiveVideoChallenges.LiveVideoChallenge>>,
                challenge
            )
        )
        addFile(fileName, mimeType, fileBytes)
        setChallengeSwitchAt(challengeSwitchAt)
        // A second CaptureSession is fetched for the language list rather than reusing
        // challengeSession.
        val languageSession = ServiceLocator.get<CaptureSession>()
        setLanguages(
            languageSession.execute(
                SerializerLookup.serializerFor(
                    languageSession.build(),
                    TypeReflection.typeOfWithArgument(
                        List::class.java,
                        TypeArgumentProjection.invariant(
                            TypeReflection.typeOf(LiveVideoLanguage::class.java)
                        )
                    )
                ) as LiveValidationRequest<List<LiveVideoLanguage>>,
                languages
            )
        )
        addMetaData(metaData)
        // Signature and nonce are skipped when payloadIntegrity is null or isEmpty() is true;
        // otherwise a null signatureBase64 or clientNonce throws on the `!!`.
        payloadIntegrity?.takeIf { it.isEmpty().not() }?.run {
            addSignature(signatureBase64!!)
            setClientNonce(clientNonce!!)
        }
        // Returns the base builder's result, which holds every field put above.
        return super.build()
    }

    private fun setChallenge(challenge: String) {
        put("challenge", challenge)
    }

    private fun setChallengeSwitchAt(channelSwitchAt: Long) {
        // The Long is sent as its decimal text, so 1500 becomes "1500".
        put("challenge_switch_at", channelSwitchAt.toString())
    }

    private fun setChallengeId(challengeId: String) {
        put("challenge_id", challengeId)
    }

    private fun setLanguages(languages: String) {
        put("languages", languages)
    }

    companion object
}
