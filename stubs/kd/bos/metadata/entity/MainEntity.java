/* Stand-in for the host platform's API: the root entity of a bill's designer metadata, with its operations. */
package kd.bos.metadata.entity;

import java.util.ArrayList;
import java.util.List;

import kd.bos.metadata.entity.operation.Operation;

public class MainEntity {
    private final List<Operation> operations = new ArrayList<>();

    public List<Operation> getOperations() {
        return operations;
    }
}
