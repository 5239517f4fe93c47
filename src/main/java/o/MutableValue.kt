package o

/** Compose's MutableState as the screens name it: the same state as [CreatePublicKeyCredentialException]. */
typealias MutableValue<T> = CreatePublicKeyCredentialException<T>

/** mutableStateOf(value), seen as a [MutableValue]. */
fun <T> mutableValueOf(value: T): MutableValue<T> = CredentialProviderPlayServicesImplonClearCredential4.read(value)
