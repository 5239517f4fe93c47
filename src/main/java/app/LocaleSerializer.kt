/*
 * Lets kotlinx.serialization read and write java.util.Locale by converting through LocaleProps,
 * carrying only language and country.
 */
package app

import com.onfido.api.client.serializers.LocaleProps
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocaleSerializer : KSerializer<Locale> {

  /**
   * Reusing LocaleProps' descriptor gives a Locale the same encoded shape as a LocaleProps value.
   */
  override val descriptor: SerialDescriptor = LocaleProps.serializer().descriptor

  override fun deserialize(decoder: Decoder): Locale = decoder.decodeSerializableValue(LocaleProps.serializer()).let { Locale(it.language, it.country) }

  /**
   * Any variant or script in the locale is dropped, so a round trip keeps only language and
   * country.
   */
  override fun serialize(encoder: Encoder, obj: Locale) = encoder.encodeSerializableValue(LocaleProps.serializer(), LocaleProps(obj.language, obj.country))
}
