/*
 * Reads a verification result from a chain of sources: a primary cache, an optional secondary
 * store, a hook source and a fetcher, checking each record with a RecordVerifier. A fresh valid
 * record from a later source is written back into the earlier stores. If only the fetcher is left,
 * its record's age is weighed against the newest registered result to accept, downgrade, expire or
 * lapse it. All age checks use the injected clock.
 */
package verification

import java.security.PublicKey
import java.time.Duration
import java.time.Instant

class VerificationStore(
    private val source: PrimaryRecordCache,
    private val fallback: SecondaryRecordStore?,
    private val hook: HookRecordSource,
    private val ocr: RecordFetcher,
    private val key: PublicKey,
    private val carCatalog: RecordVerifier,
    private val now: () -> Instant
) : Store<VerificationResult> {

    /**
     * Builds the RecordVerifier from the same public key, so one key checks every source.
     */
    constructor(
        source: PrimaryRecordCache,
        fallback: SecondaryRecordStore?,
        hook: HookRecordSource,
        ocr: RecordFetcher,
        key: PublicKey,
        now: () -> Instant
    ) : this(
        source = source,
        fallback = fallback,
        hook = hook,
        ocr = ocr,
        key = key,
        carCatalog = RecordVerifier(key),
        now = now
    )

    /**
     * Does nothing, so stores are written only inside read.
     */
    override suspend fun save(value: VerificationResult) {}

    // Sources are tried in order; a valid result less than a day old is returned right away
    // and copied into the stores that come before its source.
    override suspend fun read(): VerificationResult {
        val sourceResult = source.read()
        val sourceWithSignature = sourceResult.validWith(carCatalog)
        if (sourceWithSignature != null && sourceWithSignature.timestamp() + ONE_DAY >= now()) return sourceWithSignature
        val fallbackResult = fallback?.read()
        val fallbackWithSignature = fallbackResult.validWith(carCatalog)
        if (fallbackWithSignature != null && fallbackWithSignature.timestamp() + ONE_DAY >= now()) {
            // The non-null assertion holds because validWith returns non-null only for an
            // Available record.
            source.save(fallbackResult!!)
            return fallbackWithSignature
        }
        val hookResult = hook.read()
        val hookWithSignature = hookResult.validWith(carCatalog)
        // The most recent valid result seen so far
        val bestRegistered = listOfNotNull(fallbackWithSignature, sourceWithSignature, hookWithSignature).maxByOrNull { it.timestamp() }
        if (hookWithSignature != null && hookWithSignature.timestamp() + ONE_DAY >= now()) {
            source.save(hookResult!!)
            fallback?.save(hookResult)
            return hookWithSignature
        }
        val ocrResult = ocr.read()
        val ocrOnly = carCatalog.verify(ocrResult)
        when {
            ocrOnly is VerificationResult.Valid -> {
                // Example: if the best registered result is 3 days old and the fetched one 5 days
                // old, the older fetched record is wrapped as Downgraded.
                if (bestRegistered != null && ocrOnly.timestamp() < bestRegistered.timestamp()) return VerificationResult.Valid.Downgraded(bestRegistered.timestamp(), bestRegistered.items(), ocrOnly)
                // Example: a fetched record 71 days old is Expired and is not saved.
                if (ocrOnly.timestamp() + SEVENTY_DAYS < now()) return VerificationResult.Rejected.Expired(ocrOnly)
                source.save(ocrResult)
                fallback?.save(ocrResult)
                // Saved before the staleness check, so a 20-day-old record is stored yet returned
                // as Stale, while a 10-day-old one returns unchanged.
                return if (ocrOnly.timestamp() + TWO_WEEKS < now()) VerificationResult.Valid.Stale(ocrOnly.timestamp(), ocrOnly.items()) else ocrOnly
            }
            // Reached when the fetched record is not Valid.
            bestRegistered != null && bestRegistered.timestamp() + SEVENTY_DAYS >= now() -> return bestRegistered
            bestRegistered != null -> return VerificationResult.Lapsed(bestRegistered.timestamp(), ocrOnly)
            else -> return ocrOnly
        }
    }

    /**
     * Returns null for null records, records that are not Available, and records that fail
     * verification.
     */
    private fun SignedRecord?.validWith(verifier: RecordVerifier): VerificationResult.Valid? {
        if (this is SignedRecord.Available) {
            val verificationResult = verifier.verify(this)
            if (verificationResult is VerificationResult.Valid) {
                return verificationResult
            }
        }
        return null
    }

    companion object {
        // A valid result younger than this is used without asking further sources
        private val ONE_DAY = Duration.ofDays(1)
        // A valid result older than this is reported as stale
        private val TWO_WEEKS = Duration.ofDays(14)
        // A valid result older than this is no longer accepted
        private val SEVENTY_DAYS = Duration.ofDays(70)
    }
}
