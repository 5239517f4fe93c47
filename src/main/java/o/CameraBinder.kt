/*
 * Function object that turns a fragment view into its FragmentCameraBinding through bind.
 */
package o

import android.view.View

public object CameraBinder : (View) -> FragmentCameraBinding {
    override fun invoke(view: View): FragmentCameraBinding = FragmentCameraBinding.bind(view)
}
