/* Stand-in for the host platform's API: flex types and their properties, as the host's part saves them. */
package kd.bos.entity.flex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlexEntityMetaUtils {
    private static final Map<Integer, FlexType> TYPES = new HashMap<>();
    private static final Map<Integer, List<FlexProperty>> PROPERTIES = new HashMap<>();

    public static void save(int flexTypeId, FlexType type, List<FlexProperty> properties) {
        TYPES.put(flexTypeId, type);
        PROPERTIES.put(flexTypeId, properties);
    }

    public static FlexType getFlexType(int flexTypeId) {
        return TYPES.get(flexTypeId);
    }

    public static List<FlexProperty> getFlexProperties(int flexTypeId) {
        return PROPERTIES.get(flexTypeId);
    }
}
