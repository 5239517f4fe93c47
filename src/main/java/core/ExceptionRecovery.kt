/*
 * Returns a copy of a thrown error with the same type, or null. CopyableError types copy
 * themselves through createCopy. For any other type, tryCopy uses the recovery a cache returns for
 * its class, and recoveryFor builds such a recovery by calling a public constructor through
 * reflection so that the message and cause carry over. Failures give null and are not rethrown.
 */
package core

import java.lang.reflect.Modifier

private typealias Recovery = (Throwable) -> Throwable?

private val throwableFieldCount = Throwable::class.java.countFields(-1)

/**
 * If probing CacheSupport throws, the default cache is used, and AlternateRecoveryCache is chosen
 * only when the probe returns false.
 */
private val recoveryCache: RecoveryCache = try {
    if (CacheSupport.isAvailable()) {
        DefaultRecoveryCache.instance
    } else {
        AlternateRecoveryCache.instance
    }
} catch (e: kotlin.Throwable) {
    DefaultRecoveryCache.instance
}

fun <E : Throwable> createRecovery(type: Class<E>): (Throwable) -> Throwable? = type.recoveryFor()

@Suppress("UNCHECKED_CAST")
fun <E : Throwable> E.tryCopy(): E? =
    (
        if (this is CopyableError) {
            runCatching { createCopy() }.getOrNull()
        } else {
            recoveryCache.lookup(javaClass).invoke(this)
        }
        ) as E?

private fun <E : Throwable> Class<E>.recoveryFor(): Recovery {
    val nullRecovery: Recovery = { null }
    // Copying is only attempted when the type adds no instance fields of its own
    if (throwableFieldCount != countFields(0)) {
        return nullRecovery
    }
    // Every constructor gets a priority; the first one with the highest priority wins
    val best = constructors.map { ctor ->
        when (ctor.parameterTypes.size) {
            // Ranks are (String, Throwable)=3, (String)=2, (Throwable)=1 and ()=0, with -1 for
            // unusable ones; a type with only (String) and (Int) constructors copies through
            // (String).
            0 -> Tuples.pairOf(
                safeRecovery { e ->
                    (ctor.newInstance() as Throwable).also { it.initCause(e) }
                },
                0
            )
            1 -> {
                val paramType = ctor.parameterTypes[0]
                when {
                    paramType == String::class.java -> Tuples.pairOf(
                        safeRecovery { e ->
                            (ctor.newInstance(e.message) as Throwable).also { it.initCause(e) }
                        },
                        2
                    )
                    // Throwable's cause-only constructor sets the message to cause.toString(),
                    // which is why safeRecovery also accepts that message.
                    paramType == Throwable::class.java -> Tuples.pairOf(
                        safeRecovery { e -> ctor.newInstance(e) as Throwable },
                        1
                    )
                    else -> Tuples.pairOf(null, -1)
                }
            }
            2 -> if (ctor.parameterTypes[0] == String::class.java &&
                ctor.parameterTypes[1] == Throwable::class.java
            ) {
                Tuples.pairOf(
                    safeRecovery { e ->
                        ctor.newInstance(e.message, e) as Throwable
                    },
                    3
                )
            } else {
                Tuples.pairOf(null, -1)
            }
            else -> Tuples.pairOf(null, -1)
        }
    }.maxByOrNull { it.second }?.first
    // If every constructor ranks -1, the top pair holds null; with no public constructors
    // maxByOrNull gives null. Both cases fall back to nullRecovery.
    return best ?: nullRecovery
}

// Keeps a copy only when its message still matches the original error
private fun safeRecovery(recovery: (Throwable) -> Throwable): Recovery = { e ->
    runCatching {
        val copy = recovery(e)
        // A copy whose message matches neither e.message nor e.toString() is dropped; for example,
        // a constructor that prefixes the message fails this check.
        if (e.message != copy.message && copy.message != e.toString()) null else copy
    }.getOrNull()
}

@Suppress("SwallowedException")
private fun Class<*>.countFields(defaultValue: Int): Int {
    ClassChecks.check(this)
    return runCatching { instanceFieldCount(0) }.getOrDefault(defaultValue)
}

// Sums the non-static fields declared along the whole class hierarchy
private tailrec fun Class<*>.instanceFieldCount(accumulator: Int): Int {
    // Adds this class's own instance fields, then recurses until Object's null superclass stops
    // it.
    val total = accumulator + declaredFields.count { !Modifier.isStatic(it.modifiers) }
    val parent = superclass ?: return total
    return parent.instanceFieldCount(total)
}
