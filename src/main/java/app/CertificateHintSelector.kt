/*
 * Checks whether a certificate has enough valid log entries. Only Valid results count, and their
 * earliest entry timestamp picks either a day-based or a month-based rule. That rule turns the
 * certificate's validity span into a required entry count, and the entries must also come from at
 * least two distinct sources.
 */
package app

import java.security.cert.X509Certificate
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class CertificateHintSelector : CertificatePolicy {
    override fun evaluate(certificate: X509Certificate, chain: Map<String, VerificationResult>): PolicyResult {
        val loggers = chain.values.filterIsInstance<VerificationResult.Valid>()
        // With no Valid results the minimum is null, so Instant.MAX selects the day-based rule,
        // and the size check below then fails because zero is under any target.
        val eventTime = loggers.map { it.entry().timestamp() }.minOrNull() ?: Instant.MAX
        val is10MonthMode = eventTime >= THRESHOLD
        val created = certificate.notBefore.toInstant().atZone(ZoneOffset.UTC)
        val expires = certificate.notAfter.toInstant().atZone(ZoneOffset.UTC)
        val targetCount = when {
            is10MonthMode -> if (ChronoUnit.DAYS.between(created, expires) > 180) 3 else 2
            else -> {
                // Months are whole calendar months, and a differing day of month counts as a
                // partial month. So 27 months plus a few days needs 4 entries, while exactly 27
                // months falls through to 3.
                val (months, overflows) = monthDifference(created, expires)
                when {
                    months > 39 || (months == 39 && overflows) -> 5
                    months > 27 || (months == 27 && overflows) -> 4
                    months >= 15 -> 3
                    else -> 2
                }
            }
        }
        if (loggers.size < targetCount) {
            return PolicyResult.Failure.TooFewEntries(chain, targetCount)
        } else {
            val iLoggerCount = loggers
                .distinctBy { it.sourceId() }
            if (iLoggerCount.size < 2) {
                return PolicyResult.Failure.TooFewDistinctSources(chain)
            } else {
                return PolicyResult.Success.Accepted(chain)
            }
        }
    }

    private data class MonthDifference(val roundedMonthDifference: Int, val hasPartialMonth: Boolean)

    private fun monthDifference(start: ZonedDateTime, end: ZonedDateTime): MonthDifference {
        /**
         * A validity period that ends before it starts yields zero months and no partial month,
         * which gives the minimum of 2.
         */
        if (end < start) return MonthDifference(0, false)
        val rawDifference = ChronoUnit.MONTHS.between(start, end).toInt()
        val overflows = end.dayOfMonth != start.dayOfMonth
        return MonthDifference(rawDifference, overflows)
    }

    companion object {
        private val THRESHOLD = Instant.ofEpochMilli(1649980800000L) // 2022-04-15T00:00:00Z
    }
}
