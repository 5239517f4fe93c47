/*
 * Gathers a list of Koin modules and every module they include, at any depth, into one set. Also
 * provides a helper that raises Koin's override error for a given definition.
 */
package app

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory as DefinitionHolder
import org.koin.core.module.Module as Base

/**
 * Throws on every call, whatever the arguments, with a message built from the bean definition
 * followed by the name.
 */
public fun checkOverride(definition: DefinitionHolder<*>, name: String) {
    throw DefinitionOverrideException(
        "Already existing definition for ${definition.beanDefinition}$name",
    )
}

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun collectInto(list: List<Base>, set: MutableSet<Base>) {
    // Each module is added before its own included modules are visited. The set keeps a module
    // reached along several paths only once.
    for (next in list) {
        set.add(next)
        collectInto(next.includedModules, set)
    }
}

public fun collect(list: List<Base>): Set<Base> {
    val result = mutableSetOf<Base>()
    collectInto(list, result)
    return result
}
