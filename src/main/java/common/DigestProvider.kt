package common

/** Computes the digests that the identity SDK's use cases need; the module hands it to them. */
interface DigestProvider
