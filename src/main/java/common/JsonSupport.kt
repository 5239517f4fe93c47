/*
 * Returns the JsonModule produced by calling write on the given Json instance.
 */
package common

import kotlinx.serialization.json.Json

fun createNoVideoConfirmationView(json: Json): JsonModule {
    return json.write()
}
