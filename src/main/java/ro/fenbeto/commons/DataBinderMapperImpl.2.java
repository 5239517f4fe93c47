package ro.fenbeto.commons;
import android.view.View;
import databinding.BackgroundBinding;
import databinding.BarcodeBinding;
import databinding.BindingComponent;
import databinding.BubbleErrorBinding;
import databinding.BubbleFocusBinding;
import databinding.BubbleInfoBinding;
import databinding.BubbleLambdaBinding;
import databinding.BubblePresenterBinding;
import databinding.BubbleStateBinding;
import databinding.BubbleTitleBinding;
import databinding.BubbleVisibilityBinding;
import databinding.CaptureBubbleFactoryBinding;
import databinding.CapturePresenterFactoryBinding;
import databinding.ContentBinding;
import databinding.ContentDefaultBinding;
import databinding.DataBinderMapperBase;
import databinding.DefaultRequirementsBinding;
import databinding.DrivingLicenceBinding;
import databinding.DutchIdBinding;
import o.EditAddressBinding;
import databinding.InterruptBinding;
import databinding.LivenessBinding;
import databinding.LockedBinding;
import databinding.OnDeviceBinding;
import databinding.OnDeviceMappingBinding;
import databinding.OnDeviceSecondaryBinding;
import databinding.OnDeviceTypeBinding;
import databinding.PassportAccessBinding;
import databinding.PassportBinding;
import databinding.PassportExtractorBinding;
import databinding.PostCaptureBinding;
import databinding.PostCaptureFactoryBinding;
import databinding.PostCaptureFiveBinding;
import databinding.PostCaptureFourBinding;
import databinding.PostCaptureThreeBinding;
import databinding.ProfileBinding;
import databinding.RealTimeBinding;
import databinding.RealTimeValidationBinding;
import databinding.RenderVisibilityBinding;
import databinding.RetainedResultsBinding;
import databinding.RomanianIdBinding;
import databinding.SubtitleBinding;
import databinding.TitleBinding;
import databinding.UsDrivingBackAccessBinding;
import databinding.UsDrivingBackBinding;
import databinding.UsDrivingBackHighEndBinding;
import databinding.UsDrivingFrontBinding;
import databinding.ValidationBinding;
import databinding.ValidationTypeBinding;
import databinding.ViewBindingBase;
import databinding.VisibilityBinding;
import databinding.VisibleBinding;
import databinding.WarningIconBinding;

/**
 * Maps a numeric layout id to the binding class generated for it. Ids 1 to 50 each have one
 * binding type, and each is guarded by a check of the view's tag. Any other id yields null instead
 * of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapperBase {
  private static int readCounter;
  private static int lastCounter;

    // Creates the binding for a layout id once the view's tag matches the expected one.
    private final ViewBindingBase createBinding(BindingComponent component, View view, int layoutId,
            Object tag) {
        ViewBindingBase binding;
        // Every numbered case either breaks right after assigning binding or throws. So binding is
        // always assigned once control reaches the return, and no case falls through into the
        // next.
        switch (layoutId) {
                case 1: {
                    Object[] expected = new Object[1];
                    // The decoded text comes back through a one-element array rather than a return
                    // value. The cast on the next line throws ClassCastException if anything other
                    // than a String is stored there, and a NullPointerException if the slot is
                    // left null.
                    decodeString(39, '\0', 4440, expected);
                    // equals compares content, so interning does not change the outcome. Calling
                    // equals on the decoded text rather than on tag means a null tag gives false
                    // instead of throwing, and so takes the exception path below.
                    if (((String) expected[0]).intern().equals(tag)) {
                        // The constructor is reached only after the tag matched. A view whose tag
                        // differs never gets bound with this class.
                        binding = new ProfileBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    // The arguments of each case follow one pattern. The second call's first
                    // argument is the first call's plus 26 (39 + 26 = 65). Its third argument is
                    // the first call's third plus first (4440 + 39 = 4479).
                    decodeString(65, '\u98c6', 4479, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    // StringBuilder.append(Object) writes "null" for a null tag and otherwise uses
                    // the tag's toString, so the message is built even when tag is null.
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    // The exception is not caught here and reaches the caller of createBinding. A
                    // mismatched tag is an error, not a null result.
                    throw new IllegalArgumentException(message);
                }
                case 2: {
                    Object[] expected = new Object[1];
                    // Each case's values end where the next higher id's begin. 4326 + 44 + 70 =
                    // 4440, the third argument used for id 1.
                    decodeString(44, '\0', 4326, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new EditAddressBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    // Same pattern as id 1: 44 + 26 = 70 and 4326 + 44 = 4370.
                    decodeString(70, '\u4ddf', 4370, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 3: {
                    Object[] expected = new Object[1];
                    // 4214 + 43 + 69 = 4326, the third argument used for id 2.
                    decodeString(43, '\uf46d', 4214, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(69, '\u6b4b', 4257, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 4: {
                    Object[] expected = new Object[1];
                    // 4084 + 52 + 78 = 4214, the third argument used for id 3.
                    decodeString(52, '\ue6e3', 4084, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RealTimeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(78, '\0', 4136, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 5: {
                    Object[] expected = new Object[1];
                    // 3998 + 30 + 56 = 4084, the third argument used for id 4.
                    decodeString(30, '\u5e58', 3998, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RealTimeValidationBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\0', 4028, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 6: {
                    Object[] expected = new Object[1];
                    // 3898 + 37 + 63 = 3998, the third argument used for id 5.
                    decodeString(37, '\u7b23', 3898, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(63, '\0', 3935, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 7: {
                    Object[] expected = new Object[1];
                    // 3812 + 30 + 56 = 3898, the third argument used for id 6.
                    decodeString(30, '\0', 3812, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceSecondaryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u410a', 3842, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 8: {
                    Object[] expected = new Object[1];
                    // 3696 + 45 + 71 = 3812, the third argument used for id 7.
                    decodeString(45, '\0', 3696, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceTypeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(71, '\0', 3741, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 9: {
                    Object[] expected = new Object[1];
                    // 3620 + 25 + 51 = 3696, the third argument used for id 8.
                    decodeString(25, '\0', 3620, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new OnDeviceMappingBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(51, '\u9d5f', 3645, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 10: {
                    Object[] expected = new Object[1];
                    // 3534 + 30 + 56 = 3620, the third argument used for id 9.
                    decodeString(30, '\0', 3534, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RenderVisibilityBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u5187', 3564, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 11: {
                    Object[] expected = new Object[1];
                    // 3454 + 27 + 53 = 3534, the third argument used for id 10.
                    decodeString(27, '\u6e37', 3454, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BackgroundBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u0f56', 3481, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 12: {
                    Object[] expected = new Object[1];
                    // 3368 + 30 + 56 = 3454, the third argument used for id 11.
                    decodeString(30, '\u18a8', 3368, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new LockedBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u2178', 3398, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 13: {
                    Object[] expected = new Object[1];
                    // 3280 + 31 + 57 = 3368, the third argument used for id 12.
                    decodeString(31, '\0', 3280, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ContentDefaultBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\uec7b', 3311, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 14: {
                    Object[] expected = new Object[1];
                    // 3182 + 36 + 62 = 3280, the third argument used for id 13.
                    decodeString(36, '\u6e49', 3182, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleTitleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(62, '\u0e12', 3218, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 15: {
                    Object[] expected = new Object[1];
                    // 3116 + 20 + 46 = 3182, the third argument used for id 14.
                    decodeString(20, '\u75f3', 3116, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new VisibleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(46, '\u1d75', 3136, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 16: {
                    Object[] expected = new Object[1];
                    // 3014 + 38 + 64 = 3116, the third argument used for id 15.
                    decodeString(38, '\u7f6a', 3014, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new CapturePresenterFactoryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(64, '\u47c3', 3052, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 17: {
                    Object[] expected = new Object[1];
                    // 2922 + 33 + 59 = 3014, the third argument used for id 16.
                    decodeString(33, '\u9ad1', 2922, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new WarningIconBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(59, '\u0544', 2955, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 18: {
                    Object[] expected = new Object[1];
                    // 2816 + 40 + 66 = 2922, the third argument used for id 17.
                    decodeString(40, '\0', 2816, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ContentBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(66, '\0', 2856, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 19: {
                    Object[] expected = new Object[1];
                    // 2732 + 29 + 55 = 2816, the third argument used for id 18.
                    decodeString(29, '\0', 2732, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleLambdaBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(55, '\uaf99', 2761, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 20: {
                    Object[] expected = new Object[1];
                    // 2652 + 27 + 53 = 2732, the third argument used for id 19.
                    decodeString(27, '\0', 2652, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleErrorBinding(component, view);
                        int step = readCounter + 61;
                        lastCounter = step % 128;
                        switch (step % 2 == 0 ? 69 : 45) {
                            case 45:
                                break;
                            default:
                                try {
                                    ((Object) null).hashCode();
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u3da4', 2679, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 21: {
                    Object[] expected = new Object[1];
                    // 2562 + 32 + 58 = 2652, the third argument used for id 20.
                    decodeString(32, '\0', 2562, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new SubtitleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(58, '\u99fa', 2594, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 22: {
                    Object[] expected = new Object[1];
                    // 2482 + 27 + 53 = 2562, the third argument used for id 21.
                    decodeString(27, '\0', 2482, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new TitleBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\u3dbc', 2509, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 23: {
                    Object[] expected = new Object[1];
                    // 2404 + 26 + 52 = 2482, the third argument used for id 22.
                    decodeString(26, '\u90ba', 2404, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleFocusBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(52, '\ue9c0', 2430, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 24: {
                    Object[] expected = new Object[1];
                    // 2306 + 36 + 62 = 2404, the third argument used for id 23.
                    decodeString(36, '\ue7bc', 2306, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleInfoBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(62, '\ufe24', 2342, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 25: {
                    Object[] expected = new Object[1];
                    // 2224 + 28 + 54 = 2306, the third argument used for id 24.
                    decodeString(28, '\ue13f', 2224, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new InterruptBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(54, '\udbc8', 2252, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 26: {
                    Object[] expected = new Object[1];
                    // 2130 + 34 + 60 = 2224, the third argument used for id 25.
                    decodeString(34, '\0', 2130, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleStateBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\ub87d', 2164, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 27: {
                    Object[] expected = new Object[1];
                    // 2050 + 27 + 53 = 2130, the third argument used for id 26.
                    decodeString(27, '\0', 2050, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new VisibilityBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\ue65e', 2077, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 28: {
                    Object[] expected = new Object[1];
                    // 1954 + 35 + 61 = 2050, the third argument used for id 27.
                    decodeString(35, '\0', 1954, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubblePresenterBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(61, '\0', 1989, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 29: {
                    Object[] expected = new Object[1];
                    // 1862 + 33 + 59 = 1954, the third argument used for id 28.
                    decodeString(33, '\0', 1862, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BubbleVisibilityBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(59, '\0', 1895, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 30: {
                    Object[] expected = new Object[1];
                    // 1768 + 34 + 60 = 1862, the third argument used for id 29.
                    decodeString(34, '\u36f4', 1768, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new CaptureBubbleFactoryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\ua23c', 1802, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 31: {
                    Object[] expected = new Object[1];
                    // 1680 + 31 + 57 = 1768, the third argument used for id 30.
                    decodeString(31, '\u6257', 1680, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PassportBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\0', 1711, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 32: {
                    Object[] expected = new Object[1];
                    // 1598 + 28 + 54 = 1680, the third argument used for id 31.
                    decodeString(28, '\ud0c5', 1598, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PassportExtractorBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(54, '\uea9e', 1626, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 33: {
                    Object[] expected = new Object[1];
                    // 1518 + 27 + 53 = 1598, the third argument used for id 32.
                    decodeString(27, '\ue809', 1518, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RetainedResultsBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(53, '\0', 1545, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 34: {
                    Object[] expected = new Object[1];
                    // 1410 + 41 + 67 = 1518, the third argument used for id 33.
                    decodeString(41, '\0', 1410, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureThreeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(67, '\0', 1451, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 35: {
                    Object[] expected = new Object[1];
                    // 1310 + 37 + 63 = 1410, the third argument used for id 34.
                    decodeString(37, '\u31e1', 1310, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureFourBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(63, '\ue159', 1347, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 36: {
                    Object[] expected = new Object[1];
                    // 1222 + 31 + 57 = 1310, the third argument used for id 35.
                    decodeString(31, '\u33ba', 1222, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureFactoryBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(57, '\u47d1', 1253, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 37: {
                    Object[] expected = new Object[1];
                    // 1108 + 44 + 70 = 1222, the third argument used for id 36.
                    decodeString(44, '\u061a', 1108, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PostCaptureFiveBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(70, '\0', 1152, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 38: {
                    Object[] expected = new Object[1];
                    // 1024 + 29 + 55 = 1108, the third argument used for id 37.
                    decodeString(29, '\0', 1024, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new LivenessBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(55, '\u3deb', 1053, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 39: {
                    Object[] expected = new Object[1];
                    // 928 + 35 + 61 = 1024, the third argument used for id 38.
                    decodeString(35, '\0', 928, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new PassportAccessBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(61, '\0', 963, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 40: {
                    Object[] expected = new Object[1];
                    // 824 + 39 + 65 = 928, the third argument used for id 39.
                    decodeString(39, '\u6f0c', 824, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new DrivingLicenceBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(65, '\u4129', 863, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 41: {
                    Object[] expected = new Object[1];
                    // 756 + 21 + 47 = 824, the third argument used for id 40.
                    decodeString(21, '\u74d7', 756, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingBackAccessBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(47, '\u102b', 777, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 42: {
                    Object[] expected = new Object[1];
                    // 666 + 32 + 58 = 756, the third argument used for id 41.
                    decodeString(32, '\0', 666, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingBackHighEndBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(58, '\0', 698, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 43: {
                    Object[] expected = new Object[1];
                    // 546 + 47 + 73 = 666, the third argument used for id 42.
                    decodeString(47, '\ue737', 546, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new DutchIdBinding(component, view);
                        int step = readCounter + 93;
                        lastCounter = step % 128;
                        if (step % 2 == 0) {}
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(73, '\u702e', 593, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 44: {
                    Object[] expected = new Object[1];
                    // 478 + 21 + 47 = 546, the third argument used for id 43.
                    decodeString(21, '\0', 478, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new DefaultRequirementsBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(47, '\0', 499, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 45: {
                    Object[] expected = new Object[1];
                    // 406 + 23 + 49 = 478, the third argument used for id 44.
                    decodeString(23, '\0', 406, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingFrontBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(49, '\u9a04', 429, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 46: {
                    Object[] expected = new Object[1];
                    // 320 + 30 + 56 = 406, the third argument used for id 45.
                    decodeString(30, '\0', 320, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new UsDrivingBackBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\0', 350, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 47: {
                    Object[] expected = new Object[1];
                    // 226 + 34 + 60 = 320, the third argument used for id 46.
                    decodeString(34, '\0', 226, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new RomanianIdBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(60, '\0', 260, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 48: {
                    Object[] expected = new Object[1];
                    // 152 + 24 + 50 = 226, the third argument used for id 47.
                    decodeString(24, '\u807a', 152, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ValidationBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(50, '\0', 176, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 49: {
                    Object[] expected = new Object[1];
                    // 86 + 20 + 46 = 152, the third argument used for id 48.
                    decodeString(20, '\u6edb', 86, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new ValidationTypeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(46, '\u46f2', 106, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                case 50: {
                    Object[] expected = new Object[1];
                    // The highest id starts the chain at 0. 0 + 30 = 30 for the prefix call, and
                    // 30 + 56 = 86 is the third argument used for id 49.
                    decodeString(30, '\0', 0, expected);
                    if (((String) expected[0]).intern().equals(tag)) {
                        binding = new BarcodeBinding(component, view);
                        break;
                    }
                    Object[] prefix = new Object[1];
                    decodeString(56, '\u92d1', 30, prefix);
                    String prefixText = ((String) prefix[0]).intern();
                    String message = new StringBuilder(prefixText).append(tag).toString();
                    throw new IllegalArgumentException(message);
                }
                // Ids 0, negative ids and anything above 50 land here. No tag check runs and no
                // exception is thrown, so callers must expect null for layouts this mapper does
                // not own.
                default:
                    binding = null;
                    break;
        }
        // Non-null only when a numbered case matched its tag; a mismatch never reaches this line
        // because it throws first.
        return binding;
    }
}
