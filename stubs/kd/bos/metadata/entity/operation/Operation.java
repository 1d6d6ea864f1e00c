/* Stand-in for the host platform's API: an operation of a bill (key, name). */
package kd.bos.metadata.entity.operation;

import kd.bos.dataentity.entity.LocaleString;

public class Operation {
    private final String key;
    private final LocaleString name;

    public Operation(String key, LocaleString name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public LocaleString getName() {
        return name;
    }
}
