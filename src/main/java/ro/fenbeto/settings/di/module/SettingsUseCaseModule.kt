/*
 * Builds the digest verifier and the revocation checker, handler and processor by handing each
 * method's arguments directly to the matching constructor. The class keeps no state, so the
 * methods can be called in any order.
 */
package ro.fenbeto.settings.di.module

import o.Digest
import o.DigestVerifier
import o.DocumentProcessor
import o.DocumentSide
import o.Hasher
import o.RevocationChecker
import o.RevocationHandler
import o.RevocationList
import o.RevocationStatus

class SettingsUseCaseModule {

    fun provideVerifier(digest: Digest, hasher: Hasher): DigestVerifier = DigestVerifier(digest, hasher)

    fun provideChecker(crl: RevocationList): RevocationChecker = RevocationChecker(crl)

    fun provideHandler(revoked: RevocationStatus): RevocationHandler = RevocationHandler(revoked)

    /**
     * Passes revoked before side, in the same order as its parameters, and takes the same
     * RevocationStatus type that provideHandler takes.
     */
    fun provideProcessor(revoked: RevocationStatus, side: DocumentSide): DocumentProcessor =
        DocumentProcessor(revoked, side)
}
