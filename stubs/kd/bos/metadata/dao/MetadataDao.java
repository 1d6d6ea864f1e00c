/* Stand-in for the host platform's API: designer metadata the host's part saves, read back by number or id. */
package kd.bos.metadata.dao;

import java.util.HashMap;
import java.util.Map;

import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.servicehelper.DBServiceHelper;

public class MetadataDao {
    private static final Map<String, String> IDS = new HashMap<>();
    private static final Map<String, Object> METADATA = new HashMap<>();

    public static void save(String number, FormMetadata form, EntityMetadata entity) {
        String id = IDS.computeIfAbsent(number, k -> String.valueOf(DBServiceHelper.genGlobalLongId()));
        METADATA.put(id + MetaCategory.Form, form);
        METADATA.put(id + MetaCategory.Entity, entity);
    }

    public static String getIdByNumber(String number, MetaCategory category) {
        return IDS.get(number);
    }

    public static Object readMeta(String id, MetaCategory category) {
        return METADATA.get(id + category);
    }

    public static Object readRuntimeMeta(String id, MetaCategory category) {
        return readMeta(id, category);
    }
}
