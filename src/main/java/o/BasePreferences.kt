/*
 * Wraps a SharedPreferences instance that a subclass supplies. Typed putters and storers turn
 * booleans, ints and longs into text and pass it to the subclass's saveString or storeString.
 * Typed getters read through getString and parse the text back. String sets and key removals go
 * straight to the preferences editor.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import shared.ContextProvider

abstract class BasePreferences(private val context: Context?) {
     /**
      * createPreferences runs while the base class is being constructed, before any subclass field
      * is initialised, so an implementation must not rely on subclass state.
      */
     private val preferences = createPreferences()
     private val gson = Gson()

     fun getContext(): Context {
          // Falls back to the shared context holder if no context was given
          return context ?: ContextProvider.getAppContext()
     }


     fun getResourceString(resId: Int): String {
          return getContext().getString(resId)
     }

     abstract fun createPreferences(): SharedPreferences

     protected fun getPreferences(): SharedPreferences {
          return preferences
     }

     abstract fun saveString(key: String, value: String)

     abstract fun storeString(key: String, value: String)

     open fun getString(key: String, default: String): String {
          return preferences.getString(key, default).orEmpty()
     }

     open fun putBoolean(key: String, value: Boolean) {
          saveString(key, value.toString())
     }

     open fun putInt(key: String, value: Int) {
          saveString(key, value.toString())
     }

     open fun putLong(key: String, value: Long) {
          saveString(key, value.toString())
     }

     open fun storeBoolean(key: String, value: Boolean) {
          storeString(key, value.toString())
     }

     open fun getBoolean(key: String, default: Boolean): Boolean {
          // toBoolean gives true only for "true" in any letter case; any other stored text reads
          // as false.
          return getString(key, default.toString()).toBoolean()
     }

     open fun storeInt(key: String, value: Int) {
          storeString(key, value.toString())
     }

     open fun getInt(key: String, default: Int): Int {
          // Stored text that is not a valid decimal Int throws NumberFormatException; for example
          // "12" gives 12 and "abc" throws.
          return getString(key, default.toString()).toInt()
     }

     open fun getLong(key: String, default: Long): Long {
          return getString(key, default.toString()).toLong()
     }

     fun removeKey(key: String) {
          preferences.edit().remove(key).apply()
     }

     fun putStringSet(key: String, value: Set<String>) {
          preferences.edit().putStringSet(key, value).apply()
     }

     fun getStringSet(key: String, default: Set<String>): Set<String> {
          return preferences.getStringSet(key, default) ?: emptySet()
     }

     companion object
}
