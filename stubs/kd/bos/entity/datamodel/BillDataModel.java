// Stand-in for a form's data model over a bill DynamicObject.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.DynamicObjectType;

public class BillDataModel implements IDataModel {

    private final DynamicObject bill;

    private String entry;

    public BillDataModel(DynamicObject bill) {
        this.bill = bill;
    }

    @Override
    public int createNewEntryRow(String entry) {
        this.entry = entry;
        DynamicObjectCollection rows = bill.getDynamicObjectCollection(entry);
        rows.add(new DynamicObject(new DynamicObjectType(entry)));
        return rows.size() - 1;
    }

    @Override
    public void setValue(String key, Object value, int row) {
        // Uses the last created entry even for head fields; the platform uses field metadata.
        DynamicObject target = entry == null ? bill : bill.getDynamicObjectCollection(entry).get(row);
        target.set(key, value);
    }
}
