package o

// Names of the hidden call route (a member reached by a key pair whose table is not in the tree) that callers of this
// package use; each is the route o.BiometricTokenEncryptionResponse holds, and fails there plainly.
typealias SessionAccess = BiometricTokenEncryptionResponse
typealias HostDispatcher = BiometricTokenEncryptionResponse
typealias OutlinedCalls = BiometricTokenEncryptionResponse
typealias ScreenDispatcher = BiometricTokenEncryptionResponse
typealias TokenDispatcher = BiometricTokenEncryptionResponse
typealias InvocationDispatcher = BiometricTokenEncryptionResponse
typealias OwnerCallDispatcher = BiometricTokenEncryptionResponse
typealias ParserBridge = BiometricTokenEncryptionResponse
typealias NavigationDispatcher = BiometricTokenEncryptionResponse
