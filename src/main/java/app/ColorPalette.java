/*
 * Singleton that holds one fixed list of seven opaque RGB colors.
 */
package app;

import android.graphics.Color;

import java.util.ArrayList;

public final class ColorPalette {

   public static final ColorPalette INSTANCE = new ColorPalette();

   private static final ArrayList<Integer> COLORS = kotlin.collections.CollectionsKt.arrayListOf(
         Color.rgb(145, 230, 62),   // Verde
         Color.rgb(0, 146, 248),    // Azul
         Color.rgb(0, 221, 255),    // Cyan
         Color.rgb(243, 133, 25),   // Naranja
         Color.rgb(232, 3, 132),    // Rosa
         Color.rgb(15, 100, 200),   // Azul oscuro
         Color.rgb(200, 100, 15)   // Naranja oscuro
   );

   private ColorPalette() {
   }

   /**
    * Returns the shared static ArrayList itself, so any change a caller makes is seen by every
    * later caller.
    */
   public final ArrayList<Integer> getColors() {
      return COLORS;
   }
}
