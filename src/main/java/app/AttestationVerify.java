/*
 * Holds the strings and parsed parts of an attestation. Each field carries a FieldKey name, and
 * toString labels every value with that key rather than with the Java field name, so
 * authenticatorData prints as "getAuthenticatorData=". Unset fields print as "null".
 */
package app;

public class AttestationVerify {
    @FieldKey(name = "attestationObject")
    private String attestationObject;

    @FieldKey(name = "clientDataJSON")
    private String clientDataJSON;

    @FieldKey(name = "getAuthenticatorData")
    private AuthenticatorData authenticatorData;

    @FieldKey(name = "getPublicKey")
    private PublicKeyData publicKey;

    @FieldKey(name = "getPublicKeyAlgorithm")
    private PublicKeyAlgorithm publicKeyAlgorithm;

    @FieldKey(name = "getTransports")
    private Transports transports;


    @Override
    public String toString() {
        return "AttestationVerify[" +
                 "attestationObject=" + attestationObject + "," +
                 "clientDataJSON=" + clientDataJSON + "," +
                 "getAuthenticatorData=" + authenticatorData + "," +
                 "getPublicKey=" + publicKey + "," +
                 "getPublicKeyAlgorithm=" + publicKeyAlgorithm +
                 "," +
                 "getTransports=" + transports +
            "]";
    }
}
