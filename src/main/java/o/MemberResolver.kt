package o

// The hidden call route that reads a member of a screen by a key pair (e.g. 1598841046/-1598841035, the screen's event
// handler) is o.BiometricTokenEncryptionResponse's; this name points there.
typealias MemberResolver = BiometricTokenEncryptionResponse
