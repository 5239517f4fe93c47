/*
 * Abstract data-binding class for a layout that shows a contact's phone number. It exposes the
 * included layout's binding and keeps a contact, a phone number and a flag, which concrete
 * subclasses store and apply through the three setters.
 */
package app;

import android.view.View;

import o.IncludedLayoutBinding;

import ro.fenbeto.businessmodel.p2p.model.ContactPerson;
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber;

public abstract class ContactPhoneBinding extends BindingBase {
   public final IncludedLayoutBinding defaultViewModel;
   protected boolean flag;
   protected ContactPerson contactPerson;
   protected PhoneNumber phoneNumber;

   protected ContactPhoneBinding(Object bindingComponent, View root, IncludedLayoutBinding defaultViewModel) {
      super(bindingComponent, root, 0);
      this.defaultViewModel = defaultViewModel;
   }

   public abstract void setContactPerson(ContactPerson contactPerson);

   public abstract void setFlag(boolean flag);

   public abstract void setPhoneNumber(PhoneNumber phoneNumber);
}
