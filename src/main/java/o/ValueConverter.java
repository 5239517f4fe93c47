/*
 * Converts plain Java values and ValueEntity trees into Value2 objects. wrap recursively maps
 * null, String, Double, Long, Integer, Boolean, Map and List. wrapEntity maps an entity's type
 * code to a string, number, boolean or command value and recurses into command children.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public interface ValueConverter {
    LivenessProgressManager_Factory convert(LivenessProgressManager_Factory livenessProgressManager_Factory);

    public static Value2 wrap(Object obj) {
        Value2 value2;
        if (obj == null) {
            // A null input becomes the shared Value2.NULL, whereas wrapEntity returns MISSING for
            // a null entity.
            return Value2.NULL;
        }
        if (obj instanceof String) {
            value2 = new StringValue2((String) obj);
        } else if (obj instanceof Double) {
            value2 = new NumberValue((Double) obj);
        } else if (obj instanceof Long) {
            // Long and Integer are widened to double, so longs beyond 2^53 round, for example
            // 9007199254740993L becomes 9007199254740992.0.
            value2 = new NumberValue(((Long) obj).doubleValue());
        } else if (obj instanceof Integer) {
            value2 = new NumberValue(((Integer) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            value2 = new BooleanValue2((Boolean) obj);
        } else if (obj instanceof Map) {
            ValueMap valueMap = new ValueMap();
            for (Object key : ((Map) obj).keySet()) {
                // Each value is wrapped before its key is checked, so an unsupported value under a
                // null key still throws. Non-string keys become their toString(), which makes 1
                // and "1" collide, and the later one put wins.
                Value2 wrapped = wrap(((Map) obj).get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    valueMap.put((String) key, wrapped);
                }
            }
            value2 = valueMap;
        } else if (obj instanceof java.util.List) {
            ExpressionList expressionList = new ExpressionList();
            value2 = expressionList;
            for (Object element : (java.util.List) obj) {
                // Elements are wrapped recursively, so an unsupported type anywhere inside aborts
                // the whole conversion.
                Value2 wrappedElement = wrap(element);
                expressionList.write(expressionList.write(), wrappedElement);
            }
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
        return value2;
    }

    public static Value2 wrapEntity(ValueEntity entity) {
        Value2 value2;
        if (entity == null) {
            return Value2.MISSING;
        }
        // The code is shifted down by one, so invoke() values 2, 3, 4 and 5 select string, number,
        // boolean and command, and any other value throws.
        int type = entity.invoke() - 1;
        if (type == 1) {
            if (entity.hasString()) {
                value2 = new StringValue2(entity.getString());
            } else {
                // A string entity without a value maps to the shared NO_STRING, while number and
                // boolean entities without a value get a wrapper holding null.
                value2 = Value2.NO_STRING;
            }
        } else if (type == 2) {
            if (entity.hasNumber()) {
                value2 = new NumberValue(Double.valueOf(entity.write()));
            } else {
                value2 = new NumberValue(null);
            }
        } else if (type == 3) {
            if (entity.hasBoolean()) {
                value2 = new BooleanValue2(Boolean.valueOf(entity.getBoolean()));
            } else {
                value2 = new BooleanValue2(null);
            }
        } else if (type == 4) {
            java.util.List<ValueEntity> children = entity.getChildren();
            ArrayList arrayList = new ArrayList();
            Iterator<ValueEntity> it = children.iterator();
            while (it.hasNext()) {
                // Children keep their iteration order, and a null child becomes MISSING instead of
                // failing.
                arrayList.add(wrapEntity(it.next()));
            }
            String name = entity.read();
            value2 = new CommandValue(name, arrayList);
        } else {
            throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
        return value2;
    }
}
