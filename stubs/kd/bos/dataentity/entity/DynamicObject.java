/*
 * Stand-in for the host platform's API: a record of a DynamicObjectType. Values are kept by field
 * name, case-insensitive as the platform's are; the primary key is the field "id". A dotted name
 * walks referenced objects, and getLong("x_id") reads the id of the object referenced by x. An
 * entry row knows the object that holds it (getParent).
 */
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntryType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.servicehelper.MemoryStore;

public class DynamicObject extends DataEntityBase {
    private final DynamicObjectType type;
    private final Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    DynamicObject parent;

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }

    public DynamicObjectType getDataEntityType() {
        return type;
    }

    /** The bill or entry row holding this entry row; null for a top record. */
    public DynamicObject getParent() {
        return parent;
    }

    @Override
    public Object getPkValue() {
        return values.get("id");
    }

    public Object get(String name) {
        int dot = name.indexOf('.');
        if (dot < 0) {
            return values.get(name);
        }
        Object head = values.get(name.substring(0, dot));
        return head instanceof DynamicObject ? ((DynamicObject) head).get(name.substring(dot + 1)) : null;
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public long getLong(String name) {
        Object value = get(name);
        if (value == null && name.toLowerCase().endsWith("_id")) {
            value = get(name.substring(0, name.length() - 3));
        }
        if (value instanceof DynamicObject) {
            value = ((DynamicObject) value).getPkValue();
        }
        if (value == null) {
            return 0L;
        }
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
    }

    public int getInt(String name) {
        return (int) getLong(name);
    }

    public boolean getBoolean(String name) {
        Object value = get(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && ("1".equals(value.toString()) || "true".equalsIgnoreCase(value.toString()));
    }

    public BigDecimal getBigDecimal(String name) {
        Object value = get(name);
        return value == null || value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
    }

    public Date getDate(String name) {
        return (Date) get(name);
    }

    /**
     * The referenced object. A primary key set on the field stands for that record of the field's
     * base entity in the store; 0, an empty value or an undeclared base entity give null.
     */
    public DynamicObject getDynamicObject(String name) {
        Object value = get(name);
        if (value == null || value instanceof DynamicObject) {
            return (DynamicObject) value;
        }
        IDataEntityProperty property = type.getProperties().get(name);
        if (!(property instanceof BasedataProp) || "".equals(value.toString()) || "0".equals(value.toString())) {
            return null;
        }
        return MemoryStore.find(((BasedataProp) property).getBaseEntityId(), value);
    }

    public LocaleString getLocaleString(String name) {
        Object value = get(name);
        return value == null || value instanceof LocaleString ? (LocaleString) value : new LocaleString(value.toString());
    }

    /**
     * The stored rows, or a new empty collection of the entry type declared under that name; an
     * undeclared entry is declared on this object's type on first use.
     */
    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        Object value = values.get(name);
        if (value == null) {
            IDataEntityProperty property = type.getProperties().get(name);
            if (!(property instanceof EntryProp)) {
                property = type.addProperty(new EntryProp(name, new EntryType(name)));
            }
            value = new DynamicObjectCollection(((EntryProp) property).getItemType(), this);
            values.put(name, value);
        }
        return (DynamicObjectCollection) value;
    }

    /** A deep copy, as the stand-in's store hands out and keeps. */
    @Override
    public DynamicObject clone() {
        DynamicObject copy = new DynamicObject(type);
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof DynamicObject) {
                value = ((DynamicObject) value).clone();
            } else if (value instanceof DynamicObjectCollection) {
                DynamicObjectCollection rows = new DynamicObjectCollection(((DynamicObjectCollection) value).getDynamicObjectType(), copy);
                for (DynamicObject row : (DynamicObjectCollection) value) {
                    rows.add(row.clone());
                }
                value = rows;
            }
            copy.values.put(entry.getKey(), value);
        }
        return copy;
    }
}
