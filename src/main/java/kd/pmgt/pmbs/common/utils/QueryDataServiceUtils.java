/*
 * Wraps BusinessDataServiceHelper.load so that callers query through one place: either by primary
 * keys and a DynamicObjectType, or by entity name, selected fields, filters, an optional order and
 * a top count. The shorter overloads pass null for orderBy and -1 for top to the five-argument
 * form.
 */
package kd.pmgt.pmbs.common.utils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * 数据查询相关接口统一调用封装类
 */
public class QueryDataServiceUtils {

    public static DynamicObject[] loadDyn(Object[] pkArray, DynamicObjectType type) {
        return BusinessDataServiceHelper.load(pkArray, type);
    }

    public static DynamicObject[] loadDyn(String entityName, String selectProperties, QFilter[] filters) {
        return loadDyn(entityName, selectProperties, filters, null, -1);
    }

    public static DynamicObject[] loadDyn(String entityName, String selectProperties, QFilter[] filters, String orderBy) {
        return loadDyn(entityName, selectProperties, filters, orderBy, -1);
    }

    public static DynamicObject[] loadDyn(String entityName, String selectProperties, QFilter[] filters, String orderBy, int top) {
        return BusinessDataServiceHelper.load(entityName, selectProperties, filters, orderBy, top);
    }

    /**
     * These overloads mirror loadDyn, filling in a null order and -1 for top in the same way.
     */
    public static DynamicObject[] loadReadOnly(String entityName, String selectProperties, QFilter[] filters) {
        return loadReadOnly(entityName, selectProperties, filters, null, -1);
    }

    public static DynamicObject[] loadReadOnly(String entityName, String selectProperties, QFilter[] filters, String orderBy) {
        return loadReadOnly(entityName, selectProperties, filters, orderBy, -1);
    }

    public static DynamicObject[] loadReadOnly(String entityName, String selectProperties, QFilter[] filters, String orderBy, int top) {
        return BusinessDataServiceHelper.load(entityName, selectProperties, filters, orderBy, top);
    }
}
