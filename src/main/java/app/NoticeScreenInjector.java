/*
 * Declares one method that receives a NoticeScreen for member injection.
 */
package app;

public interface NoticeScreenInjector {
  void injectNoticeScreen(NoticeScreen screen);
}
