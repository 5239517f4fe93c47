/*
 * Round-trips a JsonObject through a Parcel: write stores the object's toString() text, and create
 * reads that text back and passes it to JsonObjectFactory.forName.
 */
package app.pago.core.sdkApi

import android.os.Parcel
import common.JsonObject
import common.JsonObjectFactory
import common.ParcelConverter

/**
 * Uses the JsonObjectFactory to create the registered Json when needed
 */
object JsonObjectParceler : ParcelConverter<JsonObject> {
    override fun create(parcel: Parcel): JsonObject {
        // The string must be read in the order write stored it; the factory's result is invoked,
        // then cast.
        val jsonInstance = JsonObjectFactory.forName(parcel.readString()).invoke()
        return jsonInstance as JsonObject
    }

    override fun write(jsonObject: JsonObject, parcel: Parcel, flags: Int) {
        parcel.writeString(jsonObject.toString())
    }
}
