/*
 * Holds the views of an address-editing data-binding layout along with eight bindable variables.
 * The constructor stores each view in a public final field. City, county, address, title, room and
 * building info, and the validity and button flags are protected fields that this class declares
 * but never writes. Each has an abstract setter that a subclass must implement, so the subclass
 * alone decides how a new value reaches the views.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import ro.fenbeto.commons.model.address.CardDeliveryCity;
import ro.fenbeto.commons.model.address.CardDeliveryCounty;

public abstract class EditAddressBindingBase extends BaseDataBinding {
    /**
     * This field and the other view fields are set once in the constructor and never change after
     * it.
     */
    public final OneOffUIEventFinishFlow confirmMoneyTransferScrollview;
    public final FrameLayout editAddressBtnContainer;
    /**
     * Seven inputs, including countrySelector, share the type
     * WorkflowViewModelobserveErrorCaptureActivityResult1. blockInput, citySelector and
     * countySelector instead use WorkflowViewModelobserveMotionTasks3. Changing a field's type
     * means changing the matching constructor parameter as well.
     */
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 apartmentInput;
    public final LinearLayout editAddressBuildingInfo;
    public final Button confirmButton;
    public final WorkflowViewModelobserveMotionTasks3 blockInput;
    public final WorkflowViewModelobserveMotionTasks3 citySelector;
    public final TextView buildingInfoText;
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 codeInput;
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 countrySelector;
    public final TextView roomInfoText;
    public final ImageView editAddressInfoIcon;
    public final TextView editAddressInfoText;
    public final WorkflowViewModelobserveMotionTasks3 countySelector;
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 entryInput;
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 floorInput;
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 streetNameInput;
    public final LinearLayout editAddressRoomInfo;
    public final WorkflowViewModelobserveErrorCaptureActivityResult1 streetNumberInput;
    public final Guideline endMargin;
    public final Guideline startMargin;
    /**
     * Written out in full because no Toolbar is imported, and this is the AppCompat toolbar, not
     * android.widget.Toolbar.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * City and county use the commons address model types, while address is this package's
     * DeliveryAddress. All three are null until their setters run.
     */
    protected CardDeliveryCity city;
    protected DeliveryAddress address;
    /**
     * Both flags start false until the subclass's setters assign them, and this class keeps no
     * link between addressValid and buttonEnabled.
     */
    protected boolean addressValid;
    /**
     * The title, room info and building info strings are null until set.
     */
    protected String title;
    protected CardDeliveryCounty county;
    protected String roomInfo;
    protected String buildingInfo;
    protected boolean buttonEnabled;

    /**
     * Stores twenty-two views in declaration order, each under the field with the same name.
     * Because seven parameters share one input type, three share another and two are Guidelines,
     * passing two of the same type in swapped order compiles without error and wires the wrong
     * view.
     */
    protected EditAddressBindingBase(Object bindingComponent, View root, OneOffUIEventFinishFlow confirmMoneyTransferScrollview, FrameLayout editAddressBtnContainer, WorkflowViewModelobserveErrorCaptureActivityResult1 apartmentInput, LinearLayout editAddressBuildingInfo, Button confirmButton, WorkflowViewModelobserveMotionTasks3 blockInput, WorkflowViewModelobserveMotionTasks3 citySelector, TextView buildingInfoText, WorkflowViewModelobserveErrorCaptureActivityResult1 codeInput, WorkflowViewModelobserveErrorCaptureActivityResult1 countrySelector, TextView roomInfoText, ImageView editAddressInfoIcon, TextView editAddressInfoText, WorkflowViewModelobserveMotionTasks3 countySelector, WorkflowViewModelobserveErrorCaptureActivityResult1 entryInput, WorkflowViewModelobserveErrorCaptureActivityResult1 floorInput, WorkflowViewModelobserveErrorCaptureActivityResult1 streetNameInput, LinearLayout editAddressRoomInfo, WorkflowViewModelobserveErrorCaptureActivityResult1 streetNumberInput, Guideline endMargin, Guideline startMargin, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.confirmMoneyTransferScrollview = confirmMoneyTransferScrollview;
        this.editAddressBtnContainer = editAddressBtnContainer;
        this.apartmentInput = apartmentInput;
        this.editAddressBuildingInfo = editAddressBuildingInfo;
        this.confirmButton = confirmButton;
        this.blockInput = blockInput;
        this.citySelector = citySelector;
        this.buildingInfoText = buildingInfoText;
        this.codeInput = codeInput;
        this.countrySelector = countrySelector;
        this.roomInfoText = roomInfoText;
        this.editAddressInfoIcon = editAddressInfoIcon;
        this.editAddressInfoText = editAddressInfoText;
        this.countySelector = countySelector;
        this.entryInput = entryInput;
        this.floorInput = floorInput;
        this.streetNameInput = streetNameInput;
        this.editAddressRoomInfo = editAddressRoomInfo;
        this.streetNumberInput = streetNumberInput;
        this.endMargin = endMargin;
        this.startMargin = startMargin;
        this.toolbar = toolbar;
    }

    /**
     * None of these setters has a body here. The protected fields only change through a subclass's
     * implementation of them.
     */
    public abstract void setCity(CardDeliveryCity city);
    public abstract void setAddress(DeliveryAddress address);
    public abstract void setAddressValid(boolean addressValid);
    public abstract void setTitle(String title);
    public abstract void setCounty(CardDeliveryCounty county);
    public abstract void setRoomInfo(String roomInfo);
    public abstract void setBuildingInfo(String buildingInfo);
    public abstract void setButtonEnabled(boolean buttonEnabled);
}
