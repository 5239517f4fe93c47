/*
 * Holds the text, timing, step and option values of a capture flow and hands them out through
 * getters. Most getters read their constructor value directly. The back-text, page-list and
 * photo-option getters instead pass this instance, two integer keys and its identity hash to
 * write, then cast what comes back. The direct getters also step two counters shared by every
 * instance, so the order of calls on any instance decides whether a later getter returns or
 * throws.
 */
package capture

/**
 * Constructor values are kept unchanged, and every parameter except the two times may be null.
 */
class CaptureConfig(
    private val _titleText: String?,
    private val _sectionName: String?,
    private val _actionLabel: String?,
    private val _readTime: Long,
    private val _visa: VisaInfo?,
    private val _builder: SydeVioStepBuilder?,
    private val _steps: FlowSteps?,
    private val _pageList: List<String>?,
    private val _writeTime: Long,
    private val _invokeText: String?,
    private val _iconText: String?,
    private val _backText: String?,
    private val _variantOptions: VideoCaptureVariantOptions?,
    private val _photoOptions: PhotoCaptureVariantOptions?
) {

    companion object {
        // Counters stepped on every accessor call; their parity decides whether a guarded branch throws.
        private var guardOne = 0

        private var guardTwo = 1
    }

    /**
     * From the starting counters, guardOne becomes 1+65=66 and the second sum is 1+79=80, which is
     * even, so the visa is returned; guardTwo is left untouched here.
     */
    fun getVisa(): VisaInfo? {
        val i = guardTwo + 65
        guardOne = i % 128
        if (i % 2 != 0) {
        }
        val visa = _visa
        val i1 = guardTwo + 79
        guardOne = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return visa
    }

    /**
     * From the starting counters, 1+29=30 is even, so nothing is thrown; guardTwo then becomes
     * (30+121)%128=23, which shifts what later getters compute.
     */
    fun getSteps(): FlowSteps? {
        val i = guardTwo + 29
        guardOne = i % 128
        val steps = _steps
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = guardOne + 121
        guardTwo = i2 % 128
        if (i2 % 2 == 0) {
        }
        return steps
    }

    /**
     * Needs guardOne+101 to be odd. With guardOne at 0 this gives 101, then (101+113)%128=86 is
     * even, so the builder is returned.
     */
    fun getBuilder(): SydeVioStepBuilder? {
        val i = guardOne + 101
        guardTwo = i % 128
        val z = i % 2 != 0
        val sydeVioStepBuilder = _builder
        if (!z) {
            throw NullPointerException()
        }
        val i3 = guardTwo + 113
        guardOne = i3 % 128
        if (i3 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return sydeVioStepBuilder
    }

    fun getBackText(): String? {
        // The cast throws ClassCastException if write returns a non-null value that is not a
        // String.
        return write(arrayOf<Any?>(this), -1321932539, 1321932546, System.identityHashCode(this)) as String?
    }

    @Suppress("UNCHECKED_CAST")
    fun getPages(): List<String>? {
        return write(arrayOf<Any?>(this), 689233999, -689233991, System.identityHashCode(this)) as List<String>?
    }

    /**
     * Only updates guardOne and has no throw, so it always returns the title text.
     */
    fun getTitleText(): String? {
        val i = guardTwo + 31
        guardOne = i % 128
        val i2 = i % 2
        val str = _titleText
        val i3 = guardTwo + 21
        guardOne = i3 % 128
        if (i3 % 2 != 0) {
        }
        return str
    }

    fun getSectionName(): String? {
        val i = guardTwo + 107
        guardOne = i % 128
        if (i % 2 != 0) {
        }
        val str = _sectionName
        val i3 = guardOne + 115
        guardTwo = i3 % 128
        // Throws when guardOne+115 is even. From the start values the first step sets guardOne to
        // 108, and 223 is odd, so a first call returns the name.
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    fun getVariantOptions(): VideoCaptureVariantOptions? {
        val i = guardOne + 49
        guardTwo = i % 128
        if (i % 2 == 0) {
        }
        val videoCaptureVariantOptions = _variantOptions
        val i2 = guardTwo + 11
        guardOne = i2 % 128
        if (i2 % 2 != 0) {
        }
        return videoCaptureVariantOptions
    }

    fun getInvokeText(): String? {
        val i = guardTwo + 117
        guardOne = i % 128
        if (i % 2 != 0) {
        }
        val str = _invokeText
        val i2 = guardTwo + 125
        guardOne = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return str
    }

    fun getReadTime(): Long {
        val i = guardTwo + 59
        guardOne = i % 128
        val j = _readTime
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i3 = guardTwo + 19
        guardOne = i3 % 128
        if (i3 % 2 != 0) {
        }
        return j
    }

    fun getPhotoOptions(): PhotoCaptureVariantOptions? {
        return write(arrayOf<Any?>(this), -1122904568, 1122904574, System.identityHashCode(this)) as PhotoCaptureVariantOptions?
    }

    /**
     * Like the title getter, it has no throw and only moves guardTwo.
     */
    fun getIconText(): String? {
        val i = guardOne + 51
        guardTwo = i % 128
        val i2 = i % 2
        val str = _iconText
        val i3 = guardOne + 39
        guardTwo = i3 % 128
        if (i3 % 2 == 0) {
        }
        return str
    }

    /**
     * With guardOne at 0, 0+5=5 is odd, so the call passes and guardTwo ends at 79.
     */
    fun getActionLabel(): String? {
        val i = guardOne + 5
        guardTwo = i % 128
        val str = _actionLabel
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i2 = guardOne + 79
        guardTwo = i2 % 128
        val i3 = i2 % 2
        return str
    }

    /**
     * Throws only when guardOne+27 is even; with guardOne at 0 the sum is 27, so the write time is
     * returned.
     */
    fun getWriteTime(): Long {
        val i = guardOne + 27
        guardTwo = i % 128
        val j = _writeTime
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return j
    }
}
