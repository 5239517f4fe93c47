/*
 * Only casts its argument to Number, so a null or non-number argument throws.
 */
package o

internal object NumberCallback: (Any?) -> Unit {
    override fun invoke(number: Any?) {
        number as Number
    }
}
