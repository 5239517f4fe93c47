package agreement

// The hidden call route (a member reached by a key pair whose table is not in the tree) that callers of this package
// name; it is o.BiometricTokenEncryptionResponse's, and fails there plainly.
typealias BiometricTokenEncryptionResponse = o.BiometricTokenEncryptionResponse
