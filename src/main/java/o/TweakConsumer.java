/*
 * A single-method callback that receives one TweakSetting.
 */
package o;

public interface TweakConsumer {
   void consume(TweakSetting tweak);
}
