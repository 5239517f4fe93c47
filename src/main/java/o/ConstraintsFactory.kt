/*
 * Builds setBackoffCriteria values: one with startFrozen true and nothing added, or one with
 * startFrozen false that is handed every given entry.
 */
@file:JvmName("ConstraintsFactory")

package o

fun createEmptyConstraints(): setConstraints = setBackoffCriteria(startFrozen = true)

fun createCriteria(vararg createAction: setConstraints.read<*>): setBackoffCriteria =
    setBackoffCriteria(startFrozen = false).also { mutCriteria: setBackoffCriteria ->
        mutCriteria.RemoteActionCompatParcelizer(*createAction)
    }
