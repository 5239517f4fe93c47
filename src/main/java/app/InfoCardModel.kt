/*
 * Holds the data for an info card, with accessors, value-based equality and a labelled text form.
 * equals and hashCode both cover all six fields, so equal models hash alike. toString takes its
 * labels from the companion's decrypt, which sends each input character through a reflected
 * transform and then a reflected advance step that share one CipherState. The Method objects
 * behind those steps are stored in ReflectionCache.methods under fixed ids and reused when
 * present.
 */
package app

import java.lang.reflect.Method

class InfoCardModel(
    private var imageUuid: String? = null,
    private val title: String? = null,
    private var content: List<String>? = null,
    private var linkTitle: String? = null,
    private val linkUrl: String? = null,
    private val buttonTitle: String? = null
) {

    /**
     * Get the current value of linkUrl
     */
    fun linkUrlValue(): String? {
        return linkUrl
    }

    /**
     * Get the current value of linkTitle
     */
    fun linkTitleValue(): String? {
        return linkTitle
    }

    /**
     * Get the current value of content
     */
    fun contentValue(): List<String>? {
        return content
    }

    /**
     * Get the current value of imageUuid
     */
    fun imageUuidValue(): String? {
        return imageUuid
    }

    /**
     * Return the title
     */
    fun readTitle(): String? {
        return title
    }

    override fun toString(): String {
        val imageUuid = this.imageUuid
        val title = this.title
        val content = this.content
        val linkTitle = this.linkTitle
        val linkUrl = this.linkUrl
        val buttonTitle = this.buttonTitle
        // Each decoded label is interned and followed by its field, and a null field is appended
        // as the text null.
        return StringBuilder(decrypt(charArrayOf(), 317).intern()).append(imageUuid)
            .append(decrypt(charArrayOf(), 47459).intern()).append(title)
            .append(decrypt(charArrayOf(), 33739).intern()).append(content)
            .append(decrypt(charArrayOf(), 29207).intern()).append(linkTitle)
            .append(decrypt(charArrayOf(), 33521).intern()).append(linkUrl)
            .append(decrypt(charArrayOf(), 39901).intern()).append(buttonTitle)
            .append(decrypt(charArrayOf('\uebc9'), 16363).intern())
            .toString()
    }

    override fun hashCode(): Int {
        // Null fields add 0. For example, with only title set, the result is title.hashCode()
        // times 31 to the fourth power (923521), with Int overflow wrapping.
        var result = imageUuid?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (content?.hashCode() ?: 0)
        result = result * 31 + (linkTitle?.hashCode() ?: 0)
        result = result * 31 + (linkUrl?.hashCode() ?: 0)
        result = result * 31 + (buttonTitle?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The same six fields as in hashCode are compared, and content uses list equality.
        if (other !is InfoCardModel) return false

        if (imageUuid != other.imageUuid) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (linkTitle != other.linkTitle) return false
        if (linkUrl != other.linkUrl) return false
        if (buttonTitle != other.buttonTitle) return false

        return true
    }

    companion object {
        private const val CIPHER_KEY = -4028140276806979026L

        // Decodes an obfuscated string by running each character through reflectively loaded cipher steps
        private fun decrypt(chars: CharArray, key: Int): String {
            // Neither loop changes state.index itself, so each loop ends only through the
            // reflected calls that receive state.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The position is read before the transform runs, so the result lands where the
                // character came from even if the call alters state.
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The transform is looked up by a fixed id and is loaded and stored only when
                    // absent.
                    var transform = ReflectionCache.methods.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown, or e itself when
                    // there is no cause.
                    throw e.cause ?: e
                }
                // Every value is xor-ed with a mask built from CIPHER_KEY and a second constant.
                values[index] = value xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            // The index is reset so that the second pass walks the same positions from zero.
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each value survive the conversion to Char.
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Moves the cipher state on to the next character
        private fun advance(state: CipherState) {
            // This uses the same lookup, caching and cause unwrapping as the transform in decrypt,
            // under its own id.
            try {
                var step = ReflectionCache.methods.get(-1754542114)
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
