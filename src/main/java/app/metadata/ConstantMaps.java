/*
 * Holds three HashMaps by reference; ConstantMapSelector looks up HomeItemHolder keys in
 * constantMap or propertyMap.
 */
package app.metadata;

import java.util.HashMap;

public final class ConstantMaps {
    public final HashMap constantMap;
    public final HashMap fieldMap;
    public final HashMap propertyMap;

    public ConstantMaps(HashMap fieldMap, HashMap propertyMap, HashMap constantMap) {
        this.fieldMap = fieldMap;
        this.propertyMap = propertyMap;
        this.constantMap = constantMap;
    }
}
