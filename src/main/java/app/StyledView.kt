/*
 * A BaseView that applies applyViewStyle to itself during construction.
 */
package app

import android.content.Context
import android.util.AttributeSet

public class StyledView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {
   init {
      applyViewStyle(this);
   }
}
