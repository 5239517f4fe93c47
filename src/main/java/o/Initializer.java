/*
 * Guards a one-time initialization of the getRect object held in access100. initialize() throws if
 * the flag is already set, and runs access100.read() only when handlesInitialization() is false.
 * initializeOnce(), when not yet initialized, runs the onInitialize() hook first, then
 * access100.read(), then sets the flag. checkInitialized() throws until one of them has set it.
 */
package o;

abstract class Initializer
  extends MRZDetectorGoogleExternalSyntheticLambda2
{
  private boolean initialized;
  
  // When this returns true, initialize() skips the shared initialization step.
  protected abstract boolean handlesInitialization();
  
  Initializer(getRect rect)
  {
    super(rect);
    getRect owner = this.access100;
    getRect.ActivityViewModelLazyKt(new Object[] { owner }, -382867356, 382867362, System.identityHashCode(owner));
  }
  
  protected final void checkInitialized()
  {
    if (isInitialized()) {
      return;
    }
    throw new IllegalStateException("Not initialized");
  }
  
  public final void initialize()
  {
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // When handlesInitialization() is true nothing happens and the flag stays false, so a later
    // initialize() or initializeOnce() call does not throw.
    if (!handlesInitialization())
    {
      this.access100.read();
      this.initialized = true;
    }
  }
  
  public final void initializeOnce()
  {
    if (!this.initialized)
    {
      onInitialize();
      this.access100.read();
      this.initialized = true;
      return;
    }
    throw new IllegalStateException("Can't initialize twice");
  }
  
  final boolean isInitialized()
  {
    return this.initialized;
  }
  
  protected void onInitialize() {}
}
