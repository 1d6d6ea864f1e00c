/* Stand-in for the host platform's API: the entity whose rows a formula is evaluated on. */
package kd.bos.entity.formula;

import kd.bos.entity.MainEntityType;

public class RowDataModel {
    final String entityKey;
    final MainEntityType mainType;

    public RowDataModel(String entityKey, MainEntityType mainType) {
        this.entityKey = entityKey;
        this.mainType = mainType;
    }
}
