/* Stand-in for the host platform's API: a form's data model, handed in by the host. */
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;

public interface IDataModel {

    IDataEntityType getDataEntityType();

    DynamicObject getDataEntity(boolean includeEntry);
}
