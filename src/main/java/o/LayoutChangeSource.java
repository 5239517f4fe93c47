/*
 * Registers and unregisters consumers of androidx WindowLayoutInfo. The addListener method takes a
 * Context and an Executor along with the listener, and removeListener takes that same listener
 * object back.
 */
package o;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

public interface LayoutChangeSource
{
    void addListener(final Context context, final Executor executor, final Consumer<WindowLayoutInfo> listener);
    
    void removeListener(final Consumer<WindowLayoutInfo> listener);
}
