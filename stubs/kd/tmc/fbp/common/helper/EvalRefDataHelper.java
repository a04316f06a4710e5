// Stand-in for the treasury base's helper of reference indicators: sub-orgs from the store's
// bos_org_structure rows (view, org, parent), financial institutions from its bd_finorginfo rows.
package kd.tmc.fbp.common.helper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;

public class EvalRefDataHelper {

    /** The org and every org below it, in any view. */
    public static List<Long> getAllSubOrgIds(Long orgId) {
        return new ArrayList<>(descendants("bos_org_structure", "org", orgId));
    }

    /** Per id, the bd_finorginfo ids it covers: for a bank those of that bank, else it and all below it. */
    public static Map<Long, Set<Long>> getAllFinOrgIds(List<Long> ids, boolean isBank) {
        Map<Long, Set<Long>> finOrgIds = new HashMap<>(ids.size());
        for (Long id : ids) {
            Set<Long> covered = new LinkedHashSet<>();
            if (isBank) {
                for (DynamicObject finOrg : MemoryStore.load("bd_finorginfo", new QFilter("bank_cate", "=", id).toArray())) {
                    covered.add(finOrg.getLong("id"));
                }
            } else {
                covered.addAll(descendants("bd_finorginfo", "id", id));
            }
            finOrgIds.put(id, covered);
        }
        return finOrgIds;
    }

    /** The id and, level by level, the ids of the rows whose parent is among those found. */
    private static Set<Long> descendants(String entity, String idField, Long id) {
        Set<Long> found = new LinkedHashSet<>();
        found.add(id);
        Collection<Long> level = found;
        while (!level.isEmpty()) {
            List<Long> next = new ArrayList<>();
            for (DynamicObject child : MemoryStore.load(entity, new QFilter("parent", "in", level).toArray())) {
                if (found.add(child.getLong(idField))) {
                    next.add(child.getLong(idField));
                }
            }
            level = next;
        }
        return found;
    }
}
