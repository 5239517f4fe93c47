package app

// Names of the hidden call route (a member reached by a key pair whose table is not in the tree) that callers of this
// package use; each is the route o.BiometricTokenEncryptionResponse holds, and fails there plainly.
typealias BiometricTokenEncryptionResponse = o.BiometricTokenEncryptionResponse
typealias CardScreenDispatcher = o.BiometricTokenEncryptionResponse
typealias NavigationDispatcher = o.BiometricTokenEncryptionResponse
