/*
 * Script-callable object that exposes an EventSink's current event through six named methods.
 * callMethod maps the name to a code and checks the argument count with
 * CertificateTransparencyException.checkArgCount. It evaluates each argument through the
 * ScriptScope, then reads or writes eventSink.currentEvent(). Any other name goes to
 * ValueMap.callMethod. Every call reads currentEvent() again, so it acts on whatever event the
 * sink holds at that moment.
 */
package o;

import java.util.Map;
import java.util.Set;

public final class RegistryNoSourceEncoderAvailableException extends ValueMap {
    /**
     * Source of the current event for every call.
     */
    private final EventSink eventSink;

    public RegistryNoSourceEncoderAvailableException(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    @Override // o.ValueMap
    public final AnalyticsValue callMethod(String str, ScriptScope scope, java.util.List list) {
        char c;
        AnalyticsValue analyticsValue;
        java.util.List list2 = list;
        // A String switch throws NullPointerException on a null name.
        switch (str) {
            case "getEventName":
                c = 0;
                break;
            case "getTimestamp":
                c = 3;
                break;
            case "getParamValue":
                c = 1;
                break;
            case "getParams":
                c = 2;
                break;
            case "setParamValue":
                c = 5;
                break;
            case "setEventName":
                c = 4;
                break;
            default:
                // 65535 marks an unknown name, which the final else passes to the superclass.
                c = 65535;
                break;
        }
        if (c == 0) {
            CertificateTransparencyException.checkArgCount("getEventName", 0, list2);
            analyticsValue = new StringValue(this.eventSink.currentEvent().write());
        } else if (c == 1) {
            CertificateTransparencyException.checkArgCount("getParamValue", 1, list2);
            // The argument is evaluated in the scope first, so a script expression yields its
            // value before asString turns it into a parameter name.
            String paramName = scope.write((AnalyticsValue) list2.get(0)).asString();
            analyticsValue = ValueConverter.toValue(this.eventSink.currentEvent().getParamValue(paramName));
        } else if (c == 2) {
            CertificateTransparencyException.checkArgCount("getParams", 0, list2);
            Map params = this.eventSink.currentEvent().read();
            ValueMap result = new ValueMap();
            // Builds a fresh ValueMap on each call and converts every parameter value with
            // ValueConverter.toValue.
            for (String key : (Set<String>) params.keySet()) {
                result.put(key, ValueConverter.toValue(params.get(key)));
            }
            analyticsValue = result;
        } else if (c == 3) {
            CertificateTransparencyException.checkArgCount("getTimestamp", 0, list2);
            // The timestamp is returned as a double inside a NumberValue.
            analyticsValue = new NumberValue((double) this.eventSink.currentEvent().getTimestamp());
        } else if (c == 4) {
            CertificateTransparencyException.checkArgCount("setEventName", 1, list2);
            AnalyticsValue eventName = scope.write((AnalyticsValue) list2.get(0));
            // An undefined or null name is rejected before the event is changed.
            if (UNDEFINED.equals(eventName) || NULL_VALUE.equals(eventName)) {
                throw new IllegalArgumentException("Illegal event name");
            }
            this.eventSink.currentEvent().setEventName(eventName.asString());
            // Returns the name that was just set.
            analyticsValue = new StringValue(eventName.asString());
        } else if (c != 5) {
            analyticsValue = super.callMethod(str, scope, list);
        } else {
            CertificateTransparencyException.checkArgCount("setParamValue", 2, list2);
            String paramName = scope.write((AnalyticsValue) list2.get(0)).asString();
            // The evaluated value is both returned and stored, after
            // CertificateTransparencyException.read converts it.
            analyticsValue = scope.write((AnalyticsValue) list2.get(1));
            this.eventSink.currentEvent().setParamValue(paramName, CertificateTransparencyException.read(analyticsValue));
        }
        return analyticsValue;
    }
}
