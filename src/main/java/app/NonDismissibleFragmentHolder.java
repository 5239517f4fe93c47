/*
 * Wraps a CaptureFragment as a FragmentHolder that always reports itself not dismissible and
 * returns the fragment it was built with.
 */
package app;

public final class NonDismissibleFragmentHolder implements FragmentHolder {
   private final CaptureFragment fragment;

   public NonDismissibleFragmentHolder(CaptureFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public String toString() {
      String text;
      // With DebugMode enabled, the fragment describes itself tagged "New"; otherwise Object's
      // default text is used.
      if (DebugMode.isEnabled()) {
         text = getFragment().describe("New");
      } else {
         text = super.toString();
      }

      return text;
   }

   @Override
   public boolean isDismissible() {
      return false;
   }

   @Override
   public CaptureFragment getFragment() {
      return this.fragment;
   }
}
