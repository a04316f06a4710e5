// Stand-in for the host platform's property of a drop-down (combo) field.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class ComboProp implements IDataEntityProperty {
}
