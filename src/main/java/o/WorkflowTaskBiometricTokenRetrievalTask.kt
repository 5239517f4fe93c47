/*
 * Turns a list of token records into a map from group key to per-status lists of token items,
 * delivered through a cold Flow that emits a single map when collected. Records are grouped, each
 * record's fields are checked once per status and copied into that status's list, the lists are
 * sorted by name, and the result is built with every status present.
 */
package o

import core.TokenStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class WorkflowTaskBiometricTokenRetrievalTask {
    // Groups the tokens by key, then splits every group into sorted lists per token status.
    private fun groupTokensByStatus(
        items: List<TokenRecord>,
    ): Flow<Map<String, Map<TokenStatus, List<TokenItem>>>> = flow {
        // groupBy keeps records in input order within each group, and only keys that occur appear,
        // so an empty input emits an empty map.
        val grouped: Map<String, List<TokenRecord>> = items.groupBy { it.groupKey }

        // Keys from groupBy are unique, so associate never overwrites an entry, and first-seen key
        // order is kept.
        val transformed = grouped.asSequence().associate { (key, entityList) ->
            val expiredList = ArrayList<TokenEntry>()
            val tokenFailedList = ArrayList<TokenEntry>()
            val permanentlyBlockedList = ArrayList<TokenEntry>()
            val temporaryBlockedList = ArrayList<TokenEntry>()
            val activeList = ArrayList<TokenEntry>()

            // The five status checks are independent of one another, so one record may be placed
            // in several lists, or in none.
            entityList.forEach { entity ->
                safeLet(
                    entity.card,
                    entity.name,
                    entity.expired,
                ) { card, name, value -> expiredList.add(TokenEntry(card, name, value, entity)) }

                safeLet(
                    entity.card,
                    entity.name,
                    entity.tokenFailed,
                ) { card, name, value -> tokenFailedList.add(TokenEntry(card, name, value, entity)) }

                safeLet(
                    entity.card,
                    entity.name,
                    entity.permanentlyBlocked,
                ) { card, name, value -> permanentlyBlockedList.add(TokenEntry(card, name, value, entity)) }

                safeLet(
                    entity.card,
                    entity.name,
                    entity.temporaryBlocked,
                ) { card, name, value -> temporaryBlockedList.add(TokenEntry(card, name, value, entity)) }

                safeLet(
                    entity.card,
                    entity.name,
                    entity.active,
                ) { card, name, value -> activeList.add(TokenEntry(card, name, value, entity)) }
            }

            // Sorting uses only the name, and sortWith is stable, so entries with equal names keep
            // input order; for example names "b", "a" become "a", "b". The size guard skips lists
            // where sorting could change nothing.
            if (expiredList.size > 1) expiredList.sortWith(compareBy { it.name })
            if (tokenFailedList.size > 1) tokenFailedList.sortWith(compareBy { it.name })
            if (permanentlyBlockedList.size > 1) permanentlyBlockedList.sortWith(compareBy { it.name })
            if (temporaryBlockedList.size > 1) temporaryBlockedList.sortWith(compareBy { it.name })
            if (activeList.size > 1) activeList.sortWith(compareBy { it.name })

            // Each group's map always holds all five statuses, with an empty list where no record
            // qualified; the record kept in each entry is dropped here.
            key to mapOf(
                TokenStatus.EXPIRED to
                    expiredList.map { TokenItem(it.card, it.name, it.enabled) },
                TokenStatus.TOKEN_FAILED to
                    tokenFailedList.map { TokenItem(it.card, it.name, it.enabled) },
                TokenStatus.PERMANENTLY_BLOCKED to
                    permanentlyBlockedList.map { TokenItem(it.card, it.name, it.enabled) },
                TokenStatus.TEMPORARY_BLOCKED to
                    temporaryBlockedList.map { TokenItem(it.card, it.name, it.enabled) },
                TokenStatus.ACTIVE to
                    activeList.map { TokenItem(it.card, it.name, it.enabled) },
            )
        }

        // The whole computation reruns for each collector and emits once, only after all groups
        // are built.
        emit(transformed)
    }
}
