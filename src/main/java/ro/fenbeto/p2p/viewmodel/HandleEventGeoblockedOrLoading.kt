/*
 * True when the geoblocked-error field is loading or already available.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Field
import domain.GeoblockedError

val HandleEventGeoblockedOrLoading: (Field<GeoblockedError>) -> Boolean = { available -> available.isLoading || available.isAvailable }
