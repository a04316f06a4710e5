// Stand-in for the host platform's entity metadata: finds a field's property by its type name.
package kd.bos.entity;

import java.util.Properties;

import kd.bos.dataentity.entity.DynamicObjectType;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.BooleanProp;
import kd.bos.entity.property.ComboProp;

public class MainEntityType extends DynamicObjectType {

    private final Properties fields;

    public MainEntityType(String name, Properties fields) {
        super(name);
        this.fields = fields;
    }

    /** The property of a field, or null for a field the schema does not list. */
    public IDataEntityProperty findProperty(String name) {
        String type = fields.getProperty(name);
        if ("combo".equals(type)) {
            return new ComboProp();
        } else if ("boolean".equals(type)) {
            return new BooleanProp();
        } else if ("basedata".equals(type)) {
            return new BasedataProp();
        }
        return null;
    }
}
