/*
 * Builds a small evaluation setup in storage and runs the task auto-scorer over it. The setup has
 * two banks with audited archives, a proposal with one item scored by condition on the archive's
 * relation level and one manual item, and a task holding the manual scores. Every record goes
 * through create and then save, and each record is saved before the record that refers to it. The
 * scored task is then printed per bank.
 */
package kd.tmc.tmbrm.example;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.tmbrm.common.enums.EvalMethodEnum;
import kd.tmc.tmbrm.common.enums.ScoreWayEnum;
import kd.tmc.tmbrm.common.helper.EvalTaskAutoScoreHelper;

/**
 * A caller's part of auto-scoring: saves two banks' archives, an evaluation proposal with one item
 * scored by condition on the archive's relation level and one manual item, and a task whose manual
 * scores are entered; then auto-scores the task and prints each bank's item scores and total.
 */
public class AutoScoreExample {

    public static void main(String[] args) {
        DynamicObject bankA = save(create("bd_bankcgsetting", "name", "Bank A"));
        DynamicObject bankB = save(create("bd_bankcgsetting", "name", "Bank B"));
        // Archives are saved audited because the scorer passes over a submitted archive. Bank A's
        // level H and Bank B's level C are the values the two conditions match.
        save(create("tmbrm_finorg_archives", "finorg", bankA, "relationlevel", "H", "billstatus", BillStatusEnum.AUDIT.getValue()));
        save(create("tmbrm_finorg_archives", "finorg", bankB, "relationlevel", "C", "billstatus", BillStatusEnum.AUDIT.getValue()));

        DynamicObjectCollection conditions = new DynamicObjectCollection();
        // The auto item weighs 70 and the manual item weighs 30. Bank A comes to 95 × 0.7 + 80 ×
        // 0.3 = 90.5, and Bank B comes to 60 × 0.7 + 90 × 0.3 = 69.
        conditions.add(create("conditionentry", "conditionvalue", "H", "score", new BigDecimal("95")));
        conditions.add(create("conditionentry", "conditionvalue", "C", "score", new BigDecimal("60")));
        DynamicObject scheme = save(create("tmbrm_autoscore_proposal", "scoreway", ScoreWayEnum.CONDITION.getValue(),
                "valuebill", create("bos_entityobject", "number", "tmbrm_finorg_archives"),
                "valuefield", "relationlevel", "conditionentry", conditions));
        DynamicObjectCollection proposalItems = new DynamicObjectCollection();
        proposalItems.add(create("entryentity", "weight", new BigDecimal("70"), "item", save(create("tmbrm_evaluationitem",
                "name", "Relation level", "evamethod", EvalMethodEnum.AUTO.getValue(), "autoscorescheme", scheme))));
        proposalItems.add(create("entryentity", "weight", new BigDecimal("30"), "item", save(create("tmbrm_evaluationitem",
                "name", "Service", "evamethod", EvalMethodEnum.MANUAL.getValue()))));
        DynamicObject proposal = save(create("tmbrm_evaluateproposal", "entryentity", proposalItems));

        DynamicObjectCollection taskRows = new DynamicObjectCollection();
        // Item score fields are numbered by entry position from 0. The manual item sits at index
        // 1, so its score goes in item1.
        taskRows.add(create("entryentity", "finorg", bankA, "item1", new BigDecimal("80")));
        taskRows.add(create("entryentity", "finorg", bankB, "item1", new BigDecimal("90")));
        DynamicObject task = save(create("tmbrm_evalute_task", "org", create("bos_org", "id", 1L),
                "finorgtype", "bd_bankcgsetting", "entryentity", taskRows,
                "schedule", save(create("tmbrm_eval_schedule", "evalproposal", proposal))));

        // The task is read back by its key before scoring, as the tests do. The scored task is
        // saved and loaded again, so the printout shows stored values.
        DynamicObject loaded = TmcDataServiceHelper.loadSingle(task.getPkValue(), "tmbrm_evalute_task");
        EvalTaskAutoScoreHelper.autoScore(loaded);
        save(loaded);
        for (DynamicObject row : TmcDataServiceHelper.loadSingle(task.getPkValue(), "tmbrm_evalute_task")
                .getDynamicObjectCollection("entryentity")) {
            System.out.println(row.getDynamicObject("finorg").getString("name") + ": items "
                    + row.getString("detailscore_tag") + ", total " + row.getBigDecimal("totalscore"));
        }
    }

    /**
     * Reads fieldValues as name, value pairs. An odd count throws ArrayIndexOutOfBoundsException,
     * and a non-String name throws ClassCastException.
     */
    private static DynamicObject create(String entity, Object... fieldValues) {
        DynamicObject object = TmcDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < fieldValues.length; i += 2) {
            object.set((String) fieldValues[i], fieldValues[i + 1]);
        }
        return object;
    }

    /**
     * Returns the object it was given, so a save can sit inside a create call. The key the object
     * gets here is what main reloads the task by.
     */
    private static DynamicObject save(DynamicObject object) {
        SaveServiceHelper.save(new DynamicObject[]{object});
        return object;
    }
}
