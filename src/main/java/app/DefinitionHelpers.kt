package app

import org.koin.core.error.DefinitionOverrideException

public fun checkOverride(definition: DefinitionHolder<*>, name: String) {
    throw DefinitionOverrideException(
        "Already existing definition for ${definition.describe()}$name",
    )
}

private fun collectInto(list: List<Base>, set: MutableSet<Base>) {
    for (next in list) {
        set.add(next)
        collectInto(next.includes(), set)
    }
}

public fun collect(list: List<Base>): Set<Base> {
    val result = mutableSetOf<Base>()
    collectInto(list, result)
    return result
}
