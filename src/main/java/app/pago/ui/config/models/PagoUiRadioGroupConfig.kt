/*
 * Serializes and deserializes a radio-group style configuration with Gson streaming, where each
 * JSON field name is handled through a numeric id instead of a string. Writing emits every
 * property into one object, delegating nested types to Gson adapters. Reading walks an object,
 * resolves each name to an id, and overwrites only the properties that appear, so constructor
 * defaults survive for absent fields.
 */
package app.pago.ui.config.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import domain.FieldNameResolver
import domain.FieldNameWriter
import domain.TypeAdapterLookup

/**
 * Properties have private setters, so after construction only read can change them.
 */
class PagoUiRadioGroupConfig(
    textStyle: String = "blackRegular14",
    uncheckedColor: PagoColor = PagoColor("#C6C6C6"),
    checkedColor: PagoColor = PagoColor("#FBC400"),
    cornerRadius: Int = 12,
    border: PagoBorder = PagoBorder(PagoColor(null), 0),
    shadow: PagoShadow = PagoShadow(2, 10),
    backgroundColor: PagoBackground = PagoBackground("#FFFFFF")
) {
  // Nullable because reading JSON stores explicit nulls into these properties
  var textStyle: String? = textStyle
    private set
  var uncheckedColor: PagoColor? = uncheckedColor
    private set
  var checkedColor: PagoColor? = checkedColor
    private set
  /**
   * Not nullable, so a JSON null cannot clear it; see the null branch in readField.
   */
  var cornerRadius: Int = cornerRadius
    private set
  var border: PagoBorder? = border
    private set
  var shadow: PagoShadow? = shadow
    private set
  var backgroundColor: PagoBackground? = backgroundColor
    private set

  // Writes every property, each preceded by the index of its field name
  protected fun writeFields(gson: Gson, out: JsonWriter, indexSelector: FieldNameWriter) {
    // Each value is written right after its name id; adapters are chosen from the declared class
    // plus the current value, and nulls are passed through to the adapter.
    indexSelector.writeName(out, 380)
    TypeAdapterLookup.adapterFor(gson, PagoBackground::class.java, backgroundColor).write(out, backgroundColor)
    indexSelector.writeName(out, 312)
    TypeAdapterLookup.adapterFor(gson, PagoBorder::class.java, border).write(out, border)
    indexSelector.writeName(out, 342)
    TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, checkedColor).write(out, checkedColor)
    indexSelector.writeName(out, 212)
    out.value(cornerRadius as Number)
    indexSelector.writeName(out, 364)
    TypeAdapterLookup.adapterFor(gson, PagoShadow::class.java, shadow).write(out, shadow)
    indexSelector.writeName(out, 261)
    out.value(textStyle)
    indexSelector.writeName(out, 176)
    TypeAdapterLookup.adapterFor(gson, PagoColor::class.java, uncheckedColor).write(out, uncheckedColor)
  }

  /**
   * Wraps the fields in beginObject/endObject, so the writer must be at a point where a value is
   * allowed.
   */
  fun write(gson: Gson, out: JsonWriter, indexSelector: FieldNameWriter) {
    out.beginObject()
    writeFields(gson, out, indexSelector)
    out.endObject()
  }

  // Reads the value of the field identified by its name index
  protected fun readField(gson: Gson, reader: JsonReader, i: Int) {
    // A null token still has to be consumed with nextNull, or the next name lookup would land on
    // the value.
    val dolt = reader.peek() != JsonToken.NULL
    // Any id not listed falls to skipValue, so unknown fields are ignored instead of failing.
    when (i) {
      380 -> {
        // A boolean is stored as its text, e.g. true becomes "true"; other tokens go through
        // nextString.
        if (dolt) textStyle = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
        else {
          textStyle = null
          reader.nextNull()
        }
      }
      329 -> {
        if (dolt) border = gson.getAdapter(PagoBorder::class.java).read(reader)
        else {
          border = null
          reader.nextNull()
        }
      }
      226 -> {
        if (dolt) checkedColor = gson.getAdapter(PagoColor::class.java).read(reader)
        else {
          checkedColor = null
          reader.nextNull()
        }
      }
      185 -> {
        if (dolt) {
          try {
            // A value such as 1.5 makes nextInt throw NumberFormatException, which is rethrown as
            // JsonSyntaxException.
            cornerRadius = reader.nextInt()
          } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
          }
        } else {
          // The null is consumed but cornerRadius keeps its previous value.
          reader.nextNull()
        }
      }
      295 -> {
        if (dolt) shadow = gson.getAdapter(PagoShadow::class.java).read(reader)
        else {
          shadow = null
          reader.nextNull()
        }
      }
      429 -> {
        if (dolt) uncheckedColor = gson.getAdapter(PagoColor::class.java).read(reader)
        else {
          uncheckedColor = null
          reader.nextNull()
        }
      }
      178 -> {
        if (dolt) backgroundColor = gson.getAdapter(PagoBackground::class.java).read(reader)
        else {
          backgroundColor = null
          reader.nextNull()
        }
      }
      else -> reader.skipValue()
    }
  }

  fun read(
    gson: Gson,
    reader: JsonReader,
    indexSelector: FieldNameResolver
  ) {
    reader.beginObject()
    // A field repeated in the input is read twice, and the later value wins.
    while (reader.hasNext()) {
      readField(gson, reader, indexSelector.resolveFieldId(reader))
    }
    reader.endObject()
  }
}
