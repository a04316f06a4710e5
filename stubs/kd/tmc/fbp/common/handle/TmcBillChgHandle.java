// Stand-in for the treasury base's change bill handler: fills a change bill from the bill being
// changed. afterBill is the bill with its edits, beforeBill the stored bill it was loaded from.
package kd.tmc.fbp.common.handle;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.MemoryStore;

public class TmcBillChgHandle {

    protected DynamicObject afterBill;

    protected DynamicObject beforeBill;

    protected List<String> exceptFields = new ArrayList<>();

    public TmcBillChgHandle(DynamicObject chgbill, String billFormId, String originalFormId, boolean isChange) {
        this.afterBill = chgbill;
        DynamicObject stored = MemoryStore.loadById(originalFormId, chgbill.getPkValue());
        this.beforeBill = stored == null ? chgbill : stored;
    }

    /** Copies every field of afterBill but the except fields into the target, entry rows copied. */
    public void setDefault(DynamicObject targetbill) {
        DynamicObject copy = MemoryStore.copy(afterBill);
        for (String field : copy.getFieldNames()) {
            if (!exceptFields.contains(field.toLowerCase())) {
                targetbill.set(field, copy.get(field));
            }
        }
    }
}
