/*
 * Serializes a JsonArray as a list of JSON elements by delegating both directions to a list
 * serializer built on JsonElementSerializer, after a format check on the encoder or decoder. The
 * private descriptor copies every structural property from that list's descriptor but reports its
 * own serial name, so the array is described as a list while remaining identifiable by name.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray

object JsonArraySerializer : KSerializer<JsonArray> {
   override val descriptor: SerialDescriptor = JsonArrayDescriptor

   override fun serialize(encoder: Encoder, value: JsonArray) {
      // The check runs before any element is written.
      JsonFormatChecks.checkEncoder(encoder)
      ListSerializer(JsonElementSerializer).serialize(encoder, value)
   }

   override fun deserialize(decoder: Decoder): JsonArray {
      JsonFormatChecks.checkDecoder(decoder)
      // The decoded List is wrapped, so callers get a JsonArray rather than a plain list.
      return JsonArray(ListSerializer(JsonElementSerializer).deserialize(decoder))
   }

   private object JsonArrayDescriptor : SerialDescriptor {
      /**
       * The single list descriptor that every override below forwards to, except serialName.
       */
      private val delegate: SerialDescriptor = ListSerializer(JsonElementSerializer).descriptor

      override val serialName: String = "kotlinx.serialization.json.JsonArray"

      override val kind: SerialKind
         get() = delegate.kind

      override val isNullable: Boolean
         get() = delegate.isNullable

      override val isInline: Boolean
         get() = delegate.isInline

      override val elementsCount: Int
         get() = delegate.elementsCount

      override val annotations: List<Annotation>
         get() = delegate.annotations

      override fun getElementName(index: Int): String {
         return delegate.getElementName(index)
      }

      override fun getElementIndex(name: String): Int {
         return delegate.getElementIndex(name)
      }

      override fun getElementAnnotations(index: Int): List<Annotation> {
         return delegate.getElementAnnotations(index)
      }

      override fun getElementDescriptor(index: Int): SerialDescriptor {
         return delegate.getElementDescriptor(index)
      }

      override fun isElementOptional(index: Int): Boolean {
         return delegate.isElementOptional(index)
      }
   }
}
