/*
 * Holds image options (alignment, description, scale, color filter, alpha, requested size and test
 * tag) as an immutable data class with hand-written toString, hashCode and equals. toString lists
 * the fields itself, then appends a suffix that decodeChars builds at call time from the
 * companion's key and character table. decodeChars gets its per-character helpers by reflection
 * through ReflectionCache, storing each Method under a fixed integer key so later calls can reuse
 * it. decodeBytes supplies the method names for those lookups.
 */
package app

import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.generateActivityResultKey
import o.getOrderedErrorCodeToExceptionscredentials_play_services_auth_release
import o.onDestructiveMigration
import o.setAutoMigrationSpecs
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace

/**
 * Every field has a default, so ImageOptions() is valid. requestSize defaults to the Long that
 * setAutoMigrationSpecs.ActivityViewModelLazyKt builds from (-1, -1).
 */
data class ImageOptions(
  val alignment: CredentialProviderCreatePasswordController =
    CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
  val contentDescription: String? = null,
  val contentScale: generateActivityResultKey =
    generateActivityResultKey.RemoteActionCompatParcelizer.ActivityViewModelLazyKt(),
  val colorFilter: getOrderedErrorCodeToExceptionscredentials_play_services_auth_release? = null,
  val alpha: Float = 1.0f,
  val requestSize: Long = setAutoMigrationSpecs.ActivityViewModelLazyKt(-1, -1),
  val testTag: String = "",
) {

  override fun toString(): String {
    // requestSize goes through onDestructiveMigration.ActivityViewModelLazyKtviewModels1 before it
    // is appended, so the text shows that method's rendering of the Long rather than the raw
    // number.
    val builder = StringBuilder("ImageOptions(alignment=").append(alignment)
      .append(", contentDescription=").append(contentDescription)
      .append(", contentScale=").append(contentScale)
      .append(", colorFilter=").append(colorFilter)
      .append(", alpha=").append(alpha)
      .append(", requestSize=").append(onDestructiveMigration.ActivityViewModelLazyKtviewModels1(requestSize))
      .append(", testTag=").append(testTag)
    // decodeChars writes its result into slot 0 of this one-element array. With a count of 1 and a
    // start offset of 0, it decodes exactly one character of decodedChars.
    val suffix = arrayOfNulls<Any>(1)
    decodeChars(1, '\u6c05', 0, suffix)
    return builder.append((suffix[0] as String).intern()).toString()
  }

  /**
   * Uses a 31-multiplier chain over the same seven fields that equals compares, and a null
   * nullable field adds 0.
   */
  override fun hashCode(): Int {
    var result = alignment.hashCode()
    result = result * 31 + (contentDescription?.hashCode() ?: 0)
    result = result * 31 + contentScale.hashCode()
    result = result * 31 + (colorFilter?.hashCode() ?: 0)
    result = result * 31 + alpha.hashCode()
    // requestSize is hashed by the one-argument onDestructiveMigration.IconCompatParcelizer
    // overload, while equals uses the two-argument overload for the same field.
    result = result * 31 + onDestructiveMigration.IconCompatParcelizer(requestSize)
    result = result * 31 + testTag.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageOptions) return false
    if (alignment != other.alignment) return false
    if (contentDescription != other.contentDescription) return false
    if (contentScale != other.contentScale) return false
    if (colorFilter != other.colorFilter) return false
    // Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f,
    // which matches how alpha.hashCode treats those values.
    if (java.lang.Float.compare(alpha, other.alpha) != 0) return false
    return onDestructiveMigration.IconCompatParcelizer(requestSize, other.requestSize) &&
      testTag == other.testTag
  }

  companion object {
    // Key and encoded characters read by decodeChars
    private var requestSizeDefault: Long =
      -5811438042561821332L
    /**
     * decodeChars reads this array at position plus bytesOffset. With one entry, only offset 0 and
     * count 1 stay in range.
     */
    private var decodedChars = charArrayOf(
      '\u12f4',
    )
    /**
     * Holds the deltas that decodeBytes adds to its running value, one entry per output byte after
     * the first.
     */
    private val encodedBytes = byteArrayOf(
    )

    // Decodes characters of decodedChars through helper methods resolved by reflection
    private fun decodeChars(
      decodedCharsOffset: Int,
      decodedCharsSize: Char,
      bytesOffset: Int,
      decodedBytes: Array<Any?>,
    ) {
      // The loop index lives in DecodeCursor and moves only through advanceCursor, so the loop
      // ends only if that reflected method increases cursor.index.
      val cursor = DecodeCursor()
      // Holds one Long per decoded character, sized by the count argument decodedCharsOffset.
      val decodedCharsBuilder =
        LongArray(decodedCharsOffset)
      cursor.index = 0
      while (cursor.index < decodedCharsOffset) {
        val index = cursor.index
        val encoded = decodedChars[cursor.index + bytesOffset]
        try {
          // On the first call the Method is looked up and stored in methodCache under this key, so
          // later characters skip loadClass and getMethod.
          var charMethod = ReflectionCache.methodCache.get(-1906896943)
          if (charMethod == null) {
            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, methodName)
            charMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1906896943, charMethod)
          }
          // Invokes the reflected static helper with a null receiver to turn the encoded
          // character's code into a Long.
          val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

          var mixMethod = ReflectionCache.methodCache.get(-1618389283)
          if (mixMethod == null) {
            mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
              .getMethod(
                "",
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
              )
            ReflectionCache.methodCache.put(-1618389283, mixMethod)
          }
          // Combines that Long with the position, the companion key requestSizeDefault and the
          // code of decodedCharsSize. The second loop keeps only the result's low 16 bits.
          decodedCharsBuilder[index] = (mixMethod as Method).invoke(
            null,
            charValue,
            cursor.index.toLong(),
            requestSizeDefault,
            decodedCharsSize.code,
          ) as Long

          advanceCursor(cursor)
        } catch (e: Throwable) {
          // Reflection wraps a helper's failure in InvocationTargetException, so the underlying
          // cause is rethrown when there is one.
          throw e.cause ?: e
        }
      }
      val decodedCharArray =
        CharArray(decodedCharsBuilder.size)
      cursor.index = 0
      // Narrows each Long to Int and then to Char, which keeps only the low 16 bits.
      while (cursor.index < decodedCharsOffset) {
        decodedCharArray[cursor.index] =
          decodedCharsBuilder[cursor.index]
            .toInt().toChar()
        try {
          advanceCursor(cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The string is handed back through slot 0 of the caller's array, not as a return value.
      decodedBytes[0] = String(decodedCharArray)
    }

    // Moves the cursor to the next position through a method resolved by reflection
    private fun advanceCursor(cursor: DecodeCursor) {
      // Follows the same cache-then-reflect pattern as decodeChars, but the method name comes from
      // decodeBytes with offset 1.
      var advanceMethod = ReflectionCache.methodCache.get(-583565890)
      if (advanceMethod == null) {
        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
        val methodName = arrayOfNulls<Any>(1)
        decodeBytes(0, 1, 0, methodName)
        // The resolved static method takes two Object parameters, and the cursor is passed as
        // both.
        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
        ReflectionCache.methodCache.put(-583565890, advanceMethod)
      }
      (advanceMethod as Method).invoke(null, cursor, cursor)
    }

    private fun decodeBytes(
      unusedb1ParamI: Int,
      b1Offset: Int,
      b1Count: Byte,
      outputBytes: Array<Any?>,
    ) {
      // source starts at 3 - unusedb1ParamI * 3, which is 3 for both callers' 0, and is
      // incremented before each read, so the first delta read would be encodedBytes[4].
      var source = 3 - unusedb1ParamI * 3
      val paramBytes = encodedBytes
      // The first byte is b1Offset * 4 + 112: offset 0 gives 112, and offset 1 gives 116.
      var value = b1Offset * 4 + 112
      // The output length is 1 - b1Count * 4. Both callers pass 0, which gives one byte, so the
      // loop returns before it reads any encodedBytes entry.
      val length = 1 - b1Count * 4
      val decodedBytes =
        ByteArray(length)
      var position = 0
      while (true) {
        val next = position + 1
        decodedBytes[position] = value.toByte()
        source++
        if (next == length) {
          outputBytes[0] =
            java.lang.String(decodedBytes, 0).toString()
          return
        }
        value += paramBytes[source]
        position = next
      }
    }

    @JvmStatic
    fun action(copy: ImageOptions, config: Bitmap.Config, fallbackOptions: WebViewOptions) = copy.invoke(
        context = copy.context,
        config = config,
        colorSpace = copy.colorSpace,
        address = copy.address,
        scaleMode = copy.scaleMode,
        flexibleSize = copy.flexibleSize,
        reducedColor = copy.reducedColor,
        premultiplied = copy.premultiplied,
        key = copy.key,
        headers = copy.headers,
        creator = copy.creator,
        dataListType = copy.dataListType,
        primaryOptions = copy.primaryOptions,
        secondaryOptions = copy.secondaryOptions,
        fallbackOptions = fallbackOptions
    )
  }

  /**
   * key mirrors contentDescription, so it is null whenever no description was given.
   */
  val key: String?
      get() = contentDescription

  fun invoke(
      context: Context,
      config: Bitmap.Config,
      colorSpace: ColorSpace?,
      address: PagoAddress,
      scaleMode: ScaleMode,
      flexibleSize: Boolean,
      reducedColor: Boolean,
      premultiplied: Boolean,
      key: String?,
      headers: RequestHeaders,
      creator: AddressCountyOrCityListItemCreator,
      dataListType: AddressCountyOrCityListItemAddressDataListType,
      primaryOptions: WebViewOptions,
      secondaryOptions: WebViewOptions,
      fallbackOptions: WebViewOptions
  ) = ImageOptions(
      context, config, colorSpace, address, scaleMode, flexibleSize, reducedColor, premultiplied, key, headers,
      creator, dataListType, primaryOptions, secondaryOptions, fallbackOptions
  )
}
