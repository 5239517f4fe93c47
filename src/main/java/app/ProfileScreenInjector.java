/*
 * Declares one method that receives a ProfileScreen for member injection.
 */
package app;

public interface ProfileScreenInjector {
  void injectProfileScreen(ProfileScreen screen);
}
