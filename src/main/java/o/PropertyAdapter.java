/*
 * Base for Kotlin property references with one receiver. The reflected property is obtained
 * through ClassHolderFactory, and getter and delegate queries are forwarded to it.
 */
package o;

import core.ClassHolderFactory;

import kotlin.reflect.KProperty1;

public abstract class PropertyAdapter extends ReflectedPropertyBase implements KProperty1 {
   public PropertyAdapter() {
   }

   public PropertyAdapter(Object receiver) {
      super(receiver);
   }

   public PropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   protected kotlin.reflect.KCallable computeReflected() {
      return ClassHolderFactory.reflectProperty(this);
   }

   @Override
   public KProperty1.Getter getGetter() {
      // The cast relies on computeReflected having produced a KProperty1 for this reference.
      return ((KProperty1)this.getReflected()).getGetter();
   }

   @Override
   public Object invoke(Object receiver) {
      // Makes the reference callable as a function of its receiver by delegating to get.
      return this.get(receiver);
   }

   @Override
   public Object getDelegate(Object receiver) {
      return ((KProperty1)this.getReflected()).getDelegate(receiver);
   }
}
