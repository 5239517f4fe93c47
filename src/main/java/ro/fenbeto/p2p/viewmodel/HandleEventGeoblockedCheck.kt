/*
 * Reports only whether the geoblocked-error field is currently available.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Field
import domain.GeoblockedError

val HandleEventGeoblockedCheck: (Field<GeoblockedError>) -> Boolean = { available -> available.isAvailable }
