package o

/** androidx.credentials' Credential (type and data bundle) under the name its callers use. */
typealias setInputMerger = androidx.credentials.Credential
