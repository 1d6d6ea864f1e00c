/* Stand-in for the host platform's API: the types the host's part registers, a bare type otherwise. */
package kd.bos.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EntityMetadataCache {
    private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

    public static MainEntityType getDataEntityType(String name) {
        return TYPES.computeIfAbsent(name, MainEntityType::new);
    }

    public static void register(MainEntityType type) {
        TYPES.put(type.getName(), type);
    }
}
