/*
 * Stand-in for the host platform's API: loads from the stand-in's store. The field list is
 * ignored (whole objects come back); orderBy is like "number desc, id"; top -1 means all.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    public static DynamicObject[] load(Object[] pks, DynamicObjectType type) {
        List<DynamicObject> result = new ArrayList<>();
        for (Object pk : pks) {
            DynamicObject record = MemoryStore.find(type.getName(), pk);
            if (record != null) {
                result.add(record);
            }
        }
        return result.toArray(new DynamicObject[0]);
    }

    public static DynamicObject[] load(String entity, String fields, QFilter[] filters) {
        return load(entity, fields, filters, null, -1);
    }

    public static DynamicObject[] load(String entity, String fields, QFilter[] filters, String orderBy, int top) {
        List<DynamicObject> result = MemoryStore.select(entity, filters);
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            Comparator<DynamicObject> order = null;
            for (String part : orderBy.trim().split("\\s*,\\s*")) {
                String[] words = part.split("\\s+");
                Comparator<DynamicObject> next = (a, b) -> {
                    Integer c = QFilter.order(a.get(words[0]), b.get(words[0]));
                    return c != null ? c : a.get(words[0]) == null ? -1 : 1;
                };
                if (words.length > 1 && "desc".equalsIgnoreCase(words[1])) {
                    next = next.reversed();
                }
                order = order == null ? next : order.thenComparing(next);
            }
            result.sort(order);
        }
        if (top >= 0 && result.size() > top) {
            result = result.subList(0, top);
        }
        return result.toArray(new DynamicObject[0]);
    }

    public static DynamicObject loadSingle(Object pk, String entity) {
        return MemoryStore.find(entity, pk);
    }

    public static DynamicObject loadSingle(Object pk, DynamicObjectType type) {
        return loadSingle(pk, type.getName());
    }

    public static DynamicObject loadSingle(String entity, QFilter[] filters) {
        List<DynamicObject> result = MemoryStore.select(entity, filters);
        return result.isEmpty() ? null : result.get(0);
    }

    public static DynamicObject loadSingle(String entity, String fields, QFilter[] filters) {
        return loadSingle(entity, filters);
    }

    public static Map<Object, DynamicObject> loadFromCache(String entity, QFilter[] filters) {
        Map<Object, DynamicObject> result = new LinkedHashMap<>();
        for (DynamicObject record : MemoryStore.select(entity, filters)) {
            result.put(record.getPkValue(), record);
        }
        return result;
    }

    public static Map<Object, DynamicObject> loadFromCache(String entity, String fields, QFilter[] filters) {
        return loadFromCache(entity, filters);
    }

    /**
     * This also goes straight to the store with no cache and returns the first record that
     * matches, or null when none does.
     */
    public static DynamicObject loadSingleFromCache(String entity, String fields, QFilter[] filters) {
        return loadSingle(entity, filters);
    }

    public static DynamicObject newDynamicObject(String entity) {
        return new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
    }
}
