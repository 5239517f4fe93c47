package common

/** [app.InstanceHolder] under the name that these callers import. */
typealias InstanceHolder = app.InstanceHolder
