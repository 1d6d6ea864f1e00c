/* Stand-in for the host platform's API: raised after rows are imported. */
package kd.bos.entity.datamodel.events;

import java.util.EventObject;

public class ImportDataEventArgs extends EventObject {

    public ImportDataEventArgs(Object source) {
        super(source);
    }
}
