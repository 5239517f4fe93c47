/*
 * Declares matches(View) plus an abstract State type with seven empty final subclasses that carry
 * no data and serve only as distinct markers.
 */
package o;

import android.view.View;

public interface ViewStateCheck {
  public static final class Loading extends State {
  }
  
  static abstract class State {
  }
  
  public static final class Hidden extends State {
  }
  
  public static final class Error extends State {
  }
  
  public static final class Done extends State {
  }
  
  public static final class Ready extends State {
  }
  
  public static final class Idle extends State {
  }
  
  public static final class Empty extends State {
  }
  
  boolean matches(View view);
}
