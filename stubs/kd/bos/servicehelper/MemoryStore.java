/*
 * Stand-in for the host platform's API: its database, as one in-memory store keyed by entity name
 * and primary key text. It keeps copies and hands out copies, so a caller changing a loaded object
 * changes nothing stored. clear() is for the host's part (a test) to start from an empty store.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public final class MemoryStore {
    private static Map<String, Map<String, DynamicObject>> tables = new LinkedHashMap<>();

    private MemoryStore() {
    }

    public static synchronized void clear() {
        tables = new LinkedHashMap<>();
    }

    public static synchronized void put(DynamicObject record) {
        tables.computeIfAbsent(record.getDynamicObjectType().getName(), k -> new LinkedHashMap<>())
                .put(String.valueOf(record.getPkValue()), record.clone());
    }

    public static synchronized DynamicObject find(String entity, Object pk) {
        DynamicObject record = table(entity).get(String.valueOf(pk));
        return record == null ? null : record.clone();
    }

    public static synchronized List<DynamicObject> select(String entity, QFilter[] filters) {
        List<DynamicObject> result = new ArrayList<>();
        for (DynamicObject record : table(entity).values()) {
            if (passes(record, filters)) {
                result.add(record.clone());
            }
        }
        return result;
    }

    public static synchronized int delete(String entity, QFilter[] filters) {
        int count = 0;
        for (Iterator<DynamicObject> it = table(entity).values().iterator(); it.hasNext(); ) {
            if (passes(it.next(), filters)) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    public static synchronized Object snapshot() {
        Map<String, Map<String, DynamicObject>> copy = new LinkedHashMap<>();
        tables.forEach((entity, records) -> copy.put(entity, new LinkedHashMap<>(records)));
        return copy;
    }

    @SuppressWarnings("unchecked")
    public static synchronized void restore(Object snapshot) {
        tables = (Map<String, Map<String, DynamicObject>>) snapshot;
    }

    private static Map<String, DynamicObject> table(String entity) {
        Map<String, DynamicObject> table = tables.get(entity);
        return table == null ? new LinkedHashMap<>() : table;
    }

    private static boolean passes(DynamicObject record, QFilter[] filters) {
        for (QFilter filter : filters == null ? new QFilter[0] : filters) {
            if (filter != null && !filter.test(record)) {
                return false;
            }
        }
        return true;
    }
}
