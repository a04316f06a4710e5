// Stand-in for the treasury base's org helper over the store's bos_org_structure rows (view, org,
// parent).
package kd.tmc.fbp.common.helper;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;

public class TmcOrgDataHelper {

    /** The org of the view that has no parent, as text, or null when the view has none. */
    public static String getOrgRootId(Long viewId) {
        List<DynamicObject> nodes = MemoryStore.load("bos_org_structure", new QFilter("view", "=", viewId).toArray());
        for (DynamicObject node : nodes) {
            if (node.getLong("parent") == 0L) {
                return String.valueOf(node.getLong("org"));
            }
        }
        return null;
    }
}
