/*
 * Factory that pairs the r8lambdaMoXV0zWmggebxFpVTpHayueHJTc class with the FileCache_Factory
 * resolved from the container, creating a new binding on each call.
 */
package o;

import shared.DependencyFactory;

public final class FragmentManagerExtKtExternalSyntheticLambda0 implements DependencyFactory {

   @Override
   public final Object read(DependencyContainer container) {
      return new ObjectExtensionKt.ClassBinding(
         r8lambdaMoXV0zWmggebxFpVTpHayueHJTc.class, container.read(FileCache_Factory.class)
      );
   }
}
