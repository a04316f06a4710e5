/*
 * Loads an evaluation proposal's item rows and the full evaluation items they reference, both from
 * cache, keyed by item primary key so autoScore can swap each row's reference for the loaded item.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;

public class EvalTaskHelper {

    public static DynamicObjectCollection getProposalItemEntry(Long proposalId) {

        DynamicObject proposal = TmcDataServiceHelper.loadSingleFromCache(proposalId, "tmbrm_evaluateproposal");
        return proposal.getDynamicObjectCollection("entryentity");
    }

    public static Map<Object, DynamicObject> getEvalItemsByIds(DynamicObjectCollection itemList) {

        Object[] itemIds = itemList.stream().map(t -> t.getDynamicObject("item").getPkValue()).toArray();
        return TmcDataServiceHelper.loadFromCache(itemIds, "tmbrm_evaluationitem");
    }
}
