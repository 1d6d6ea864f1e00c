/*
 * Stand-in for the host platform's API: the entity whose rows a formula is evaluated on. The
 * stand-in evaluates formulas on the active row alone, so it keeps nothing from here.
 */
package kd.bos.entity.formula;

import kd.bos.entity.MainEntityType;

public class RowDataModel {

    public RowDataModel(String entityKey, MainEntityType mainType) {
    }
}
