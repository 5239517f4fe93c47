/*
 * Base binding for an offer layout that holds a child binding and an OfferModel field; subclasses
 * implement read to receive an offer.
 */
package o;

import android.view.View;

import ro.fenbeto.commons.model.OfferModel;

public abstract class OfferBinding extends updateWork
{
  public final ChildBinding write;
  protected OfferModel IconCompatParcelizer;
  
  protected OfferBinding(Object component, View view, ChildBinding child)
  {
    super(component, view, 0);
    write = child;
  }
  
  public abstract void read(OfferModel offer);
}
