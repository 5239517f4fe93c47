/*
 * A no-argument callback that casts its AESMappings to DataModelActivity and passes it, with -1,
 * to DataModelActivity.RemoteActionCompatParcelizer.
 */
package o

import com.telreno.mvvm.activity.DataModelActivity
import kotlin.jvm.internal.Lambda

internal class AESMappingsResultLambda(internal val mappings: AESMappings) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatchResult()
    }

    fun dispatchResult() {
        DataModelActivity.RemoteActionCompatParcelizer(mappings as DataModelActivity, -1)
    }
}
