// Stand-in for the treasury base's object copy: every field, entry rows copied.
package kd.tmc.fbp.common.util;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.MemoryStore;

public class DynamicObjectUtil {

    public static void copy(DynamicObject src, DynamicObject dst) {
        MemoryStore.copy(src, dst);
    }
}
