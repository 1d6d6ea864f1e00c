/* Stand-in for the host platform's API: an operation of a bill, an item of its metadata (key, name). */
package kd.bos.metadata.entity.operation;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.metadata.entity.EntityItem;

public class Operation extends EntityItem<Operation> {

    public Operation(String key, LocaleString name) {
        super(key, name);
    }
}
