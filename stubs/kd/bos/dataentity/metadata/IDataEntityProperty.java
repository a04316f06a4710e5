// Stand-in for the host platform's field metadata.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {

    String getName();
}
