// Stand-in for the host platform's property of a check box field.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class BooleanProp implements IDataEntityProperty {
}
