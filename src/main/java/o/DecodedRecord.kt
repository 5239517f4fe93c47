/*
 * Maps a record of an int id, two nullable strings and a flag to and from JSON through the domain
 * reader and writer types. readFrom opens an object and passes each member to readField, which
 * picks a field by the numeric id that the FieldNameResolver returns and skips ids it does not
 * know. writeTo wraps writeFields, which writes all four fields in a fixed order under numeric
 * name ids. toString builds its text from slices of a shared char table decoded at run time
 * through reflective helpers that ReflectionCache caches by integer key, while equals and hashCode
 * compare and hash the same four fields.
 */
package o

import domain.FieldNameWriter
import domain.FieldNameResolver
import domain.JsonInputReader
import domain.JsonOutputWriter

import domain.JsonTokenKind

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Method

class DecodedRecord {
            /**
             * Stays 0 unless a non-null JSON value is read, because a null id is consumed without
             * assigning.
             */
            private var id: Int = 0
            private var name: String? = null
            private var label: String? = null
            private var enabled: Boolean = false

            constructor(id: Int, name: String, label: String, enabled: Boolean) {
                  this.id = id
                  this.name = name
                  this.label = label
                  this.enabled = enabled
            }

            /**
             * Leaves every field at its default, so readFrom can fill in only the members present
             * in the JSON.
             */
            constructor()

            protected fun readField(gson: Gson, reader: JsonInputReader, i: Int) {
                  var hasValue: Boolean = false
                  // A value counts as present for any token except NULL, and that choice decides
                  // which branch each case takes.
                  if ((reader.peekToken() !== JsonTokenKind.NULL))
                        hasValue = true
                  when (i) {
                        319 -> if (hasValue) {
                              // A boolean token is kept as the text "true" or "false", and any
                              // other token is read as a string, so the field accepts either form.
                              this.name = if ((reader.peekToken() !== JsonTokenKind.BOOLEAN)) reader.nextString() else reader.nextBoolean().toString()
                              return
                        } else {
                              this.name = null
                              // The null token must still be consumed, or the reader would stay on
                              // this value and the next member would be read out of step.
                              reader.nextNull()
                              return
                        }
                        362 -> if (hasValue) {
                              try {
                                    this.id = reader.nextInt()
                              } catch (e: NumberFormatException) {
                                    // Wrapping the failure gives callers one syntax exception type
                                    // for a bad number.
                                    throw JsonSyntaxException(e)
                              }
                              return
                        } else {
                              reader.nextNull()
                              return
                        }
                        408 -> if (hasValue) {
                              // The flag is read through the adapter that Gson returns for Boolean
                              // rather than read directly, and a null value leaves the flag as it
                              // was.
                              this.enabled = gson.getAdapter(Boolean::class.java).read(reader) as Boolean
                              return
                        } else {
                              reader.nextNull()
                              return
                        }
                        439 -> if (hasValue) {
                              this.label = if ((reader.peekToken() !== JsonTokenKind.BOOLEAN)) reader.nextString() else reader.nextBoolean().toString()
                              return
                        } else {
                              this.label = null
                              reader.nextNull()
                              return
                        }
                        else -> {
                              // Unknown ids drop their value whole, which keeps the reader aligned
                              // on the next member.
                              reader.skipValue()
                              return
                        }
                  }
            }

            fun readFrom(gson: Gson, reader: JsonInputReader, fieldLookup: FieldNameResolver) {
                  reader.beginObject()
                  while (reader.hasNext()) {
                        // Each pass gets a field id from the resolver and then reads exactly one
                        // value, so every case in readField must consume its value or the loop
                        // loses its place.
                        readField(gson, reader, fieldLookup.resolveFieldId(reader))
                  }
                  reader.endObject()
            }

            @Throws(IOException::class)
            protected fun writeFields(writer: JsonOutputWriter, names: FieldNameWriter) {
                  // The ids given to writeName here are separate constants from those that
                  // readField matches on.
                  names.writeName(writer, 16)
                  // Nullable strings go through writeValue, while the int and boolean below use
                  // value.
                  writer.writeValue(this.name)
                  names.writeName(writer, 406)
                  writer.writeValue(this.label)
                  names.writeName(writer, 332)
                  writer.value(this.id)
                  names.writeName(writer, 405)
                  writer.value(this.enabled)
            }

            @Throws(IOException::class)
            fun writeTo(writer: JsonOutputWriter, names: FieldNameWriter) {
                  writer.beginObject()
                  writeFields(writer, names)
                  writer.endObject()
            }

            public override fun toString(): String {
                  // The five literals are consecutive slices of encodedChars at offsets 0, 29, 39,
                  // 50 and 63 with lengths 29, 10, 11, 13 and 1, so each offset is the previous
                  // offset plus its length.
                  return (decodeString(29, '\u0000', 0).intern()
                          + id + decodeString(10, '\u71cf', 29).intern() + name + decodeString(11, '\u0000', 39).intern() + label + decodeString(13, '\u0000', 50).intern() + enabled + decodeString(1, '\u920d', 63).intern())
            }

            public override fun hashCode(): Int {
                  // Uses the usual 31 multiplier over the same fields that equals compares, and a
                  // null name or label hashes to 0.
                  return 31 * (31 * (31 * id.hashCode() + name.hashCode()) + label.hashCode()) + enabled.hashCode()
            }

            public override fun equals(obj: Any?): Boolean {
                  if (this === obj) return true
                  // Only DecodedRecord instances can be equal, and all four fields must match
                  // below.
                  if (obj !is DecodedRecord) return false
                  val other: DecodedRecord = obj
                  if (this.id != other.id) return false
                  if (name != other.name) return false
                  if (label != other.label) return false
                  if (enabled != other.enabled) return false
                  return true
            }

            companion object {
                  /**
                   * Bytes read by decodeMethodName, which starts at start + 5 and moves forward
                   * one byte per char.
                   */
                  private val methodNameBytes: ByteArray = byteArrayOf()
                  /**
                   * Shared table that decodeString reads from; each call reads only length chars
                   * from offset onward.
                   */
                  private val encodedChars: CharArray = charArrayOf()
                  /**
                   * Passed unchanged to the second helper for every char in each call.
                   */
                  private const val decodeKey: Long = -8739157528411154040L

                  // Decodes an obfuscated string literal through reflectively loaded helpers.
                  private fun decodeString(length: Int, key: Char, offset: Int): String {
                        // The loop index lives in a cursor object so that advance, which works
                        // through reflection, can move it.
                        val cursor = DecodeCursor()
                        val decoded = LongArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                              val position = cursor.index
                              // The char is read at cursor.index + offset, so an offset of 29 and
                              // a length of 10 cover table entries 29 to 38.
                              val encoded = encodedChars[cursor.index + offset]
                              val widened = try {
                                    // The Method is looked up once and stored under a fixed
                                    // integer key, and later calls reuse it from the cache.
                                    var method = ReflectionCache.methodCache.get(-1906896943)
                                    if (method == null) {
                                          val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                                          val zero: Byte = 0
                                          val minusOne = (zero - 1).toByte()
                                          method = owner.getMethod(decodeMethodName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte()),
                                                  Int::class.javaPrimitiveType)
                                          ReflectionCache.methodCache.put(-1906896943, method)
                                    }
                                    (method as Method).invoke(null, encoded.code) as Long
                              } catch (e: Throwable) {
                                    // Reflective calls wrap a failure thrown by the target in an
                                    // exception, so the underlying cause is rethrown when there is
                                    // one.
                                    throw e.cause ?: e
                              }
                              val step = cursor.index.toLong()
                              val value = try {
                                    var method = ReflectionCache.methodCache.get(-1618389283)
                                    if (method == null) {
                                          method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                                  .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                                          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                          ReflectionCache.methodCache.put(-1618389283, method)
                                    }
                                    (method as Method).invoke(null, widened, step, decodeKey, key.code) as Long
                              } catch (e: Throwable) {
                                    throw e.cause ?: e
                              }
                              // The result is stored at the index read before the helper calls.
                              decoded[position] = value
                              advance(cursor)
                        }
                        val chars = CharArray(decoded.size)
                        cursor.index = 0
                        while (cursor.index < length) {
                              // Each long is narrowed to Int and then to Char, which keeps only
                              // its low 16 bits.
                              chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                              advance(cursor)
                        }
                        return String(chars)
                  }

                  // Moves the cursor on through a reflectively loaded helper.
                  private fun advance(cursor: DecodeCursor) {
                        try {
                              var method = ReflectionCache.methodCache.get(-583565890)
                              if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    method = owner.getMethod(decodeMethodName(zero.toInt(), minusOne.toInt(), (-minusOne).toByte()),
                                            Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-583565890, method)
                              }
                              (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                              throw e.cause ?: e
                        }
                  }

                  private fun decodeMethodName(count: Int, start: Int, seed: Byte): String {
                        val source = methodNameBytes
                        // A count of 0 gives a one-byte name, and each extra count adds four
                        // bytes.
                        val size = count * 4 + 1
                        // The first byte is seed * 4 + 112, so seed 0 gives 112 and seed 1 gives
                        // 116, which are the values the two callers pass.
                        var value = seed * 4 + 112
                        var position = start + 4
                        val bytes = ByteArray(size)
                        val last = size - 1
                        var index: Int
                        if (source == null) {
                              value = last + -value
                              index = 0
                        } else {
                              index = 0
                        }
                        while (true) {
                              bytes[index] = value.toByte()
                              val next = index + 1
                              // The check comes before source is read, so a one-byte name returns
                              // without touching methodNameBytes.
                              if (index == last) {
                                    // Each byte becomes one char, as with a high byte of zero
                                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                              }
                              position++
                              value += -source[position]
                              index = next
                        }
                  }
            }

      }
