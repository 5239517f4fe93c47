/*
 * Creates a View from a fully qualified class name by reflection, trying the (Context,
 * AttributeSet) constructor before the (Context) one. Reflective lookup and construction failures
 * are printed and turn into a null result, and any other exception propagates.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ViewFactory : ViewCreator {

    companion object {
        /**
         * The parameter type arrays are built once and spread into getConstructor on each call.
         */
        private val contextSignature = arrayOf(Context::class.java)
        private val contextAttrsSignature = arrayOf(
            Context::class.java,
            AttributeSet::class.java
        )
    }

    override fun createView(
        view: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {

        return try {
            // A class that is not a View makes asSubclass throw ClassCastException, which is not
            // in the handled list below and is therefore rethrown.
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var args: Array<out Any?>

            // Prefer the (Context, AttributeSet) constructor and fall back to (Context)
            try {
                constructor = clazz.getConstructor(*contextAttrsSignature)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                // If this lookup also fails, its NoSuchMethodException reaches the outer handler
                // and null is returned.
                constructor = clazz.getConstructor(*contextSignature)
                args = arrayOf(context)
            }

            constructor.isAccessible = true
            constructor.newInstance(*args)

        } catch (e: Exception) {
            when (e) {
                is ClassNotFoundException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InstantiationException,
                is InvocationTargetException -> {
                    e.printStackTrace()
                    null
                }
                else -> throw e
            }
        }
    }
}
