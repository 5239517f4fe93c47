package o

/**
 * The Boolean flags the consent and sheet lambdas set through onResult(true/false): Compose's MutableState under its
 * obfuscated name, the same state as [CreatePublicKeyCredentialException] (whose read(value) sets it as well).
 */
typealias ResultCallback<T> = CreatePublicKeyCredentialException<T>
