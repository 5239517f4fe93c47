/*
 * Static factory that wraps a Context in a DefaultContextComponent typed as ContextComponent.
 */
package app

import android.content.Context

public class ContextComponentFactory {
    public companion object {
        @JvmStatic
        public fun create(context: Context): ContextComponent {
            return DefaultContextComponent(context)
        }
    }
}
