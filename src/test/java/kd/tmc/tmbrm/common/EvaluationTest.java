/*
 * Tests the evaluation helpers against an in-memory store that store() clears and reseeds with one
 * org and two banks before each test. The helpers build a bank's evaluation history from reports
 * and access applications, auto-score a task through condition schemes and a plug-in, gather
 * reference indicators from a plug-in, and send the notice to a task's evaluator. The nested
 * classes are the plug-ins, found by the class names stored in scheme and quota records. They keep
 * what they receive in static fields, so the tests can check the requests the helpers built.
 */
package kd.tmc.tmbrm.common;

import static kd.tmc.tmbrm.common.TestData.date;
import static kd.tmc.tmbrm.common.TestData.record;
import static kd.tmc.tmbrm.common.TestData.rows;
import static kd.tmc.tmbrm.common.TestData.saved;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.BillDataModel;
import kd.bos.exception.KDBizException;
import kd.bos.orm.MemoryStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.sdk.tmc.tmbrm.extpoint.IEvaluationAutoScoreService;
import kd.sdk.tmc.tmbrm.extpoint.IEvaluationRefData;
import kd.sdk.tmc.tmbrm.extpoint.bean.AutoScoreReq;
import kd.sdk.tmc.tmbrm.extpoint.bean.RefDataItem;
import kd.sdk.tmc.tmbrm.extpoint.bean.RefDataRequest;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.tmbrm.common.helper.EvalInfoHelper;
import kd.tmc.tmbrm.common.helper.EvalTaskAutoScoreHelper;
import kd.tmc.tmbrm.common.helper.EvaluationAssistanceHelper;
import kd.tmc.tmbrm.common.helper.MessageSendHelper;
import kd.tmc.tmbrm.common.model.EvalInfoModel;

/** Evaluation history, auto-scoring, reference indicators, notifying the evaluator. */
class EvaluationTest {

    /** A user's auto-score plug-in: the bank id less 200, remembering the request. */
    public static class BankNumberScore implements IEvaluationAutoScoreService {
        /**
         * Static, so the test can read it without holding the plug-in instance.
         */
        static AutoScoreReq lastRequest;

        @Override
        public BigDecimal autoScore(AutoScoreReq req) {
            lastRequest = req;
            // Bank 201 scores 1.0, 202 scores 2.0 and 203 scores 3.0. setScale(1) gives the
            // one-decimal form seen in detailscore_tag.
            return new BigDecimal(req.getFinOrgId() - 200).setScale(1);
        }
    }

    /**
     * Always fails, to show the scorer passing the message on inside a KDBizException.
     */
    public static class FailingScore implements IEvaluationAutoScoreService {
        @Override
        public BigDecimal autoScore(AutoScoreReq req) {
            throw new IllegalStateException("no data for " + req.getFinOrgId());
        }
    }

    /** A user's reference indicator plug-in: per finance org, how many institutions it covers. */
    public static class CoveredCount implements IEvaluationRefData {
        /**
         * Static and only ever appended to, so the test clears it before use.
         */
        static List<RefDataRequest> requests = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public List<RefDataItem> getDataItemValue(RefDataRequest request) {
            requests.add(request);
            // finOrgIdMap maps each bank id to the ids of the institutions under it; the size of
            // that set is the count reported.
            Map<Long, Set<Long>> covered = (Map<Long, Set<Long>>) request.getExtMap().get("finOrgIdMap");
            List<RefDataItem> items = new ArrayList<>();
            for (Long finOrg : request.getFinOrgIds()) {
                RefDataItem item = new RefDataItem();
                item.setFinOrg(finOrg);
                item.setKey(request.getKey());
                item.setData(request.getKey() + "=" + covered.get(finOrg).size());
                items.add(item);
            }
            return items;
        }
    }

    /**
     * org, bank201 and bank202 are reset by store() before each test, with ids 10, 201 and 202.
     */
    private DynamicObject org;

    private DynamicObject bank201;

    private DynamicObject bank202;

    @BeforeEach
    void store() {
        MemoryStore.clear();
        org = saved("bos_org", "id", 10L, "name", "Head office");
        bank201 = saved("bd_bankcgsetting", "id", 201L, "name", "Bank A");
        bank202 = saved("bd_bankcgsetting", "id", 202L, "name", "Bank B");
    }

    @Test
    void evaluationHistoryOfABank() {
        DynamicObject type = saved("tmbrm_evaltype", "name", "Annual");
        // Two schedules, head and branch. The head one supplies the name, type, period dates and
        // proposal shown in the report history.
        DynamicObject head = saved("tmbrm_eval_schedule", "name", "2025 review", "evalway", "head", "evalperiod", "year",
                "fromdate", date("2025-01-01"), "todate", date("2025-12-31"), "evaldate", date("2026-01-05"),
                "evaltype", type, "evalproposal", saved("tmbrm_evaluateproposal"));
        DynamicObject branch = saved("tmbrm_eval_schedule", "name", "branch review", "evalway", "branch");
        // R-1 and R-2 are checked reports on the head schedule. R-3 differs only in using the
        // branch schedule, and R-4 only in being unchecked; neither appears in the history.
        saveReport("R-1", head, "checked", "2026-01-10", row(bank201, "80"), row(bank202, "70"));
        saveReport("R-2", head, "checked", "2026-03-10", row(bank201, "90"));
        saveReport("R-3", branch, "checked", "2026-04-10", row(bank201, "10"));
        saveReport("R-4", head, "waitcheck", "2026-04-10", row(bank201, "20"));
        // An audited access application for bank 201 also counts, scored by its own evalscore.
        saved("tmbrm_access_apply", "billno", "A-1", "banksetting", bank201, "billstatus", BillStatusEnum.AUDIT.getValue(),
                "accesstype", saved("tmbrm_accesstype", "access", "1"), "bankevalway", "B", "evaluateorg", org,
                "evaluatedate", date("2026-02-01"), "auditdate", date("2026-02-02"), "evalscore", new BigDecimal("75"));

        List<EvalInfoModel> infos = EvalInfoHelper.getEvalInfos(201L, "bd_bankcgsetting");

        // The history holds two reports and one application, newest first by check or audit time:
        // R-2, then A-1, then R-1. Each report's score is bank 201's row (90 and 80), and the
        // application's score is its own 75.
        assertEquals(3, infos.size());

        assertEquals(Arrays.asList("R-2", "A-1", "R-1"), Arrays.asList(infos.get(0).getBillNo(), infos.get(1).getBillNo(), infos.get(2).getBillNo()));
        assertEquals(Arrays.asList("90", "75", "80"), Arrays.asList(infos.get(0).getEvalSocre().toPlainString(),
                infos.get(1).getEvalSocre().toPlainString(), infos.get(2).getEvalSocre().toPlainString()));
        EvalInfoModel report = infos.get(0);
        assertEquals("2025 review", report.getEvalName());
        assertEquals("Annual", report.getEvalType());
        assertEquals("Head office", report.getOrgName());
        assertEquals(date("2025-01-01"), report.getEvalFromDate());
        assertEquals(head.getDynamicObject("evalproposal").getPkValue(), report.getProposalId());
        // Access applications get a fixed evaluation name, and their org id comes from
        // evaluateorg.
        assertEquals("准入评价", infos.get(1).getEvalName());
        assertEquals("tmbrm_access_apply", infos.get(1).getBillType());
        assertEquals(10L, infos.get(1).getOrgId());

        DynamicObject archive = TmcDataServiceHelper.newDynamicObject("tmbrm_finorg_archives");
        // Fills one entry row per info in list order, writing the bill number, score and bill type
        // into the archive's entry fields.
        EvalInfoHelper.batchFillEntry("evalinfoentry", new BillDataModel(archive), infos);
        DynamicObjectCollection entry = archive.getDynamicObjectCollection("evalinfoentry");
        assertEquals(3, entry.size());
        assertEquals("R-2", entry.get(0).getString("reportbillno"));
        assertEquals(new BigDecimal("75"), entry.get(1).getBigDecimal("evalscore"));
        assertEquals("tmbrm_eval_report", entry.get(2).getString("evalbilltype"));
    }

    private static DynamicObject row(DynamicObject bank, String score) {
        return record("resultentry", "result_finorg", bank, "resultevalpoint", new BigDecimal(score));
    }

    private void saveReport(String billNo, DynamicObject schedule, String status, String checkTime, DynamicObject... results) {
        saved("tmbrm_eval_report", "billno", billNo, "org", org, "evalschedule", schedule, "reportstatus", status,
                "actualdate", date(checkTime), "checktime", date(checkTime), "resultentry", rows(results));
    }

    @Test
    void autoScoreOfATask() {
        DynamicObject china = saved("bd_country", "number", "001", "name", "China");
        DynamicObject other = saved("bd_country", "number", "002", "name", "Other");
        DynamicObject archiveBill = saved("bos_entityobject", "number", "tmbrm_finorg_archives");
        // The plug-in class name has spaces around it and still loads, so the name is trimmed
        // before use.
        DynamicObject plugin = scheme("P", null, null, "plugin", " " + BankNumberScore.class.getName() + " ");
        // Entry positions name the item fields, so items[4] is manual and its score is read from
        // item4. The condition items match strategicbank as 1 or 0, relationlevel by code, and
        // country by base-data id in conditionbdid.
        DynamicObject[] items = {
                item("auto", false, scheme("C", archiveBill, "strategicbank", "conditionentry",
                        rows(condition("conditionvalue", "1", "100.0"), condition("conditionvalue", "0", "40.0")))),
                item("auto", false, scheme("C", archiveBill, "relationlevel", "conditionentry",
                        rows(condition("conditionvalue", "H", "90.0"), condition("conditionvalue", "P", "70.0")))),
                item("auto", false, scheme("C", archiveBill, "country", "conditionentry",
                        rows(condition("conditionbdid", china.getPkValue().toString(), "80.0"),
                                condition("conditionbdid", other.getPkValue().toString(), "50.0")))),
                item("auto", true, plugin),
                item("manual", false, null)};
        // The four additive items weigh 100 in total. The deduction item's 20 scales what it
        // subtracts.
        int[] weights = {30, 30, 20, 20, 20};
        DynamicObjectCollection proposalEntry = new DynamicObjectCollection();
        for (int i = 0; i < items.length; i++) {
            proposalEntry.add(record("entryentity", "item", items[i], "weight", new BigDecimal(weights[i])));
        }
        DynamicObject schedule = saved("tmbrm_eval_schedule", "evalproposal", saved("tmbrm_evaluateproposal", "entryentity", proposalEntry),
                "fromdate", date("2025-01-01"), "todate", date("2025-12-31"));
        archive(bank201, true, "H", china);
        archive(bank202, false, "P", other);
        DynamicObject bank203 = saved("bd_bankcgsetting", "id", 203L, "name", "Bank C");
        archive(bank203, false, "P", null);
        // This submitted archive for bank 202, with strategicbank true, is ignored. Bank 202 still
        // scores 40 on that item, from its audited archive.
        saved("tmbrm_finorg_archives", "billstatus", BillStatusEnum.SUBMIT.getValue(), "finorg", bank202, "strategicbank", true);
        // The task rows are bank 201 with a manual score, bank 202 without one, a row with no
        // bank, and bank 203, whose archive has no country.
        DynamicObject task = saved("tmbrm_evalute_task", "schedule", schedule, "org", org, "finorgtype", "bd_bankcgsetting",
                "entryentity", rows(record("entryentity", "finorg", bank201, "item4", new BigDecimal("60.0")),
                        record("entryentity", "finorg", bank202), record("entryentity"), record("entryentity", "finorg", bank203)));

        DynamicObject loaded = TmcDataServiceHelper.loadSingle(task.getPkValue(), "tmbrm_evalute_task");
        EvalTaskAutoScoreHelper.autoScore(loaded);

        DynamicObjectCollection result = loaded.getDynamicObjectCollection("entryentity");
        // Bank 201: 100 × 0.3 + 90 × 0.3 + 80 × 0.2 + 60 × 0.2 = 85. Less the deduction 1.0 × 0.2
        // = 0.2, that gives 84.80.
        assertEquals("100.0,90.0,80.0,1.0,60.0", result.get(0).getString("detailscore_tag"));
        assertEquals(new BigDecimal("84.80"), result.get(0).getBigDecimal("totalscore"));
        // Bank 202: 12 + 21 + 10 + 0 = 43, less 2.0 × 0.2, gives 42.60. The missing manual score
        // shows as 0.
        assertEquals("40.0,70.0,50.0,2.0,0", result.get(1).getString("detailscore_tag"));
        assertEquals(new BigDecimal("42.60"), result.get(1).getBigDecimal("totalscore"));
        // A row without a bank scores zero on every item. Comparing the sign ignores the total's
        // scale.
        assertEquals("0.0,0.0,0.0,0.0,0", result.get(2).getString("detailscore_tag"));
        assertEquals(0, result.get(2).getBigDecimal("totalscore").signum());
        // An audited archive with an empty base-data field scores 0.0 on that item.
        assertEquals("40.0,70.0,0.0,3.0,0", result.get(3).getString("detailscore_tag"));
        // Bank 203: 12 + 21 + 0 = 33, less 3.0 × 0.2, gives 32.40.
        assertEquals(new BigDecimal("32.40"), result.get(3).getBigDecimal("totalscore"));
        // The plug-in request carries the task's org, its finance org type and the schedule's end
        // date.
        assertEquals(10L, BankNumberScore.lastRequest.getOrgId());
        assertEquals("bd_bankcgsetting", BankNumberScore.lastRequest.getFinOrgType());
        assertEquals(date("2025-12-31"), BankNumberScore.lastRequest.getToDate());

        // The scheme is read again on each run, so saving a failing plug-in name changes the next
        // run. The plug-in's exception reaches the caller as a KDBizException with the same
        // message, raised first for bank 201.
        plugin.set("plugin", FailingScore.class.getName());
        SaveServiceHelper.save(new DynamicObject[]{plugin});
        KDBizException error = assertThrows(KDBizException.class, () -> EvalTaskAutoScoreHelper.autoScore(loaded));
        assertEquals("no data for 201", error.getMessage());
    }

    /**
     * Saves an auto-score scheme. key and value set its one extra field: the condition entry or
     * the plug-in name.
     */
    private static DynamicObject scheme(String scoreWay, DynamicObject valueBill, String valueField, String key, Object value) {
        return saved("tmbrm_autoscore_proposal", "scoreway", scoreWay, "valuebill", valueBill, "valuefield", valueField, key, value);
    }

    private static DynamicObject condition(String field, String value, String score) {
        return record("conditionentry", field, value, "score", new BigDecimal(score));
    }

    private static DynamicObject item(String method, boolean deduct, DynamicObject scheme) {
        return saved("tmbrm_evaluationitem", "evamethod", method, "isdeduct", deduct, "autoscorescheme", scheme);
    }

    /**
     * Saves an audited archive for the bank. A null country leaves that base-data field empty.
     */
    private static void archive(DynamicObject bank, boolean strategic, String level, DynamicObject country) {
        saved("tmbrm_finorg_archives", "billstatus", BillStatusEnum.AUDIT.getValue(), "finorg", bank,
                "strategicbank", strategic, "relationlevel", level, "country", country);
    }

    @Test
    void referenceIndicators() {
        // In org view 1, org 10 has child 11, and 11 has child 12.
        saved("bos_org_structure", "view", 1L, "org", 10L, "parent", 0L);
        saved("bos_org_structure", "view", 1L, "org", 11L, "parent", 10L);
        saved("bos_org_structure", "view", 1L, "org", 12L, "parent", 11L);
        // Bank 201 covers institutions 1011 and 1012; bank 202 covers 1021.
        saved("bd_finorginfo", "id", 1011L, "bank_cate", bank201);
        saved("bd_finorginfo", "id", 1012L, "bank_cate", bank201);
        saved("bd_finorginfo", "id", 1021L, "bank_cate", bank202);
        DynamicObject schedule = saved("tmbrm_eval_schedule", "fromdate", date("2025-01-01"), "todate", date("2025-12-31"));
        DynamicObject item = saved("tmbrm_evaluationitem", "refentry", rows(
                record("refentry", "refquota", saved("tmbrm_refquota", "number", "ROE", "refplugin", CoveredCount.class.getName())),
                record("refentry", "refquota", saved("tmbrm_refquota", "number", "NPL", "refplugin", CoveredCount.class.getName()))));
        Map<String, Object> params = new HashMap<>();
        params.put("finorgtype", "bd_bankcgsetting");
        // Banks and org are passed as comma-separated id text.
        params.put("finorg", "201,202");
        params.put("schedule", schedule.getPkValue());
        params.put("org", "10");
        params.put("evaluateitem", item.getPkValue());
        CoveredCount.requests.clear();

        // Two quotas for two banks give 2 × 2 = 4 entries, keyed as bank id # quota number. ROE
        // for bank 201 counts 2 institutions, and NPL for bank 202 counts 1.
        Map<String, String> data = EvaluationAssistanceHelper.getRefDataMap(params);

        assertEquals(4, data.size());
        assertEquals("ROE=2", data.get("201#ROE"));
        assertEquals("NPL=1", data.get("202#NPL"));
        RefDataRequest request = CoveredCount.requests.get(0);
        assertEquals(date("2025-01-01"), request.getFromDate());
        // The request carries the schedule's start, org 10 with all its descendants, and each
        // bank's institution ids.
        assertEquals(Arrays.asList(10L, 11L, 12L), request.getExtMap().get("allOrgIds"));
        assertEquals(new HashSet<>(Arrays.asList(1011L, 1012L)), ((Map<?, ?>) request.getExtMap().get("finOrgIdMap")).get(201L));

        // With no banks listed, the result is empty.
        params.put("finorg", "");
        assertTrue(EvaluationAssistanceHelper.getRefDataMap(params).isEmpty());
    }

    @Test
    void notifyTheEvaluator() {
        DynamicObject evaluator = saved("bos_user", "id", 7L, "name", "Evaluator");
        DynamicObject task = saved("tmbrm_evalute_task", "evaluator", evaluator);
        RequestContext.get().setCurrUserId(5L);

        // Sends the notice for the task by its key; the newest message sent is the one checked.
        MessageSendHelper.sendMessage((Long) task.getPkValue());

        List<MessageInfo> sent = MessageCenterServiceHelper.getSentMessages();
        MessageInfo message = sent.get(sent.size() - 1);
        // The message goes to the task's evaluator, is sent by the current user, uses template
        // eval_task_notify, and links to the task opened for viewing.
        assertEquals(Arrays.asList(7L), message.getUserIds());
        assertEquals(5L, message.getSenderId());
        assertEquals("eval_task_notify", message.getTemplateNumber());
        assertEquals("http://localhost:8080/index.html?formId=tmbrm_evalute_task&pkId=" + task.getPkValue() + "&operationStatus=view",
                message.getContentUrl());
    }
}
