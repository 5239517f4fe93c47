/*
 * Returns true only for a non-empty string that JSONObject parses; any exception while parsing
 * gives false.
 */
package common

import org.json.JSONObject

class JsonChecker {
    companion object {
        @JvmStatic
        fun isJson(bulkParams: String): Boolean = bulkParams.isNotEmpty() && try {
            JSONObject(bulkParams)
            true
        } catch (e: Exception) {
            false
        }
    }
}
