// Stand-in for the host platform's field metadata; its class tells the field's type.
package kd.bos.dataentity.metadata;

public interface IDataEntityProperty {
}
