/*
 * Supplies the shared primary-key field name inherited by constant subclasses.
 */
package kd.pmgt.pmbs.common.model;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 常量基类
 */
@SdkDeprecated
public class BaseConstant {
    public static final String ID_ENTITY_PK = "id";
}
