/*
 * Provider of SubjectPublicKeyInfoFactory instances. get returns whatever provide yields, while
 * the static create builds a factory directly from a given JournalingSecureRandom without using
 * the supplier's random source.
 */
package common;

public final class SubjectPublicKeyInfoSupplier implements InstanceProvider<SubjectPublicKeyInfoFactory> {
  private InstanceSource<JournalingSecureRandom> randomSource;
  
  @Override
  public Object get() {
    return provide();
  }
  
  // Always fails: no factory is built from the random source here.
  public SubjectPublicKeyInfoFactory provide() {
    InstanceSource<JournalingSecureRandom> randomSource = this.randomSource;
    throw new NullPointerException();
  }
  
  public static SubjectPublicKeyInfoFactory create(JournalingSecureRandom random) {
    return new SubjectPublicKeyInfoFactory(random);
  }
}
