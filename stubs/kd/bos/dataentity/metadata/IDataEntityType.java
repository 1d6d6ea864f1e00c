/* Stand-in for the host platform's API: an entity type with a name and a parent type. */
package kd.bos.dataentity.metadata;

public interface IDataEntityType {

    String getName();

    IDataEntityType getParent();
}
