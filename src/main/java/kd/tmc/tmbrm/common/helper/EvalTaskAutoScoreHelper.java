/*
 * Fills in automatic scores on an evaluation task bill. autoScore takes the proposal behind the
 * task's schedule and walks its item rows in order. For each item whose method is automatic, it
 * loads the item's auto-score scheme once and scores every entry row of the task. A row is scored
 * either by matching a field on an audited bill for the row's financial org against the scheme's
 * condition rows, or by calling a plugin class named in the scheme. The score goes into column
 * "item" plus the item's position, and the row's weighted total and detail string are then rebuilt
 * from all item columns.
 */
package kd.tmc.tmbrm.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.BooleanProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.sdk.tmc.tmbrm.extpoint.IEvaluationAutoScoreService;
import kd.sdk.tmc.tmbrm.extpoint.bean.AutoScoreReq;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.tmbrm.common.enums.EvalMethodEnum;
import kd.tmc.tmbrm.common.enums.ScoreWayEnum;

import org.apache.commons.lang3.StringUtils;

public class EvalTaskAutoScoreHelper {

    private static final Log logger = LogFactory.getLog(EvalTaskAutoScoreHelper.class);

    /**
     * Scale 1, so an unscored column reads "0.0" in the detail string.
     */
    private final static BigDecimal DEFAULT_SCORE = new BigDecimal("0.0");

    public static void autoScore(DynamicObject taskBill) {

        DynamicObject schedule = taskBill.getDynamicObject("schedule");
        DynamicObject proposal = schedule.getDynamicObject("evalproposal");
        // 获取评测方案对应的评测项目
        DynamicObjectCollection itemList = EvalTaskHelper.getProposalItemEntry(proposal.getLong("id"));
        // 评测项目
        Map<Object, DynamicObject> itemMap = EvalTaskHelper.getEvalItemsByIds(itemList);
        // Item positions 0..len-1 also name the score columns, so the proposal's row order decides
        // which column each item writes.
        int len = itemList.size();

        DynamicObjectCollection entryEntity = taskBill.getDynamicObjectCollection("entryentity");
        for (int i = 0; i < len; i++) {

            DynamicObject item = itemList.get(i).getDynamicObject("item");
            item = itemMap.get(item.getPkValue());

            String evaMethod = item.getString("evamethod");
            // Items with any other method are skipped, and their columns keep whatever value the
            // row already holds.
            if (EvalMethodEnum.AUTO.getValue().equals(evaMethod)) {

                // One scheme per item, reused for every entry row below.
                DynamicObject autoScoreScheme = getAutoScoreScheme(item.getDynamicObject("autoscorescheme").getLong("id"));
                // Entry rows are walked with for-each, so this counter gives calculateScore and
                // setRowDetailScore the row's position to look it up again.
                int idx = 0;
                for (DynamicObject entry : entryEntity) {

                    DynamicObject finOrg = entry.getDynamicObject("finorg");
                    String scoreWay = autoScoreScheme.getString("scoreway");
                    BigDecimal score = DEFAULT_SCORE;
                    // A row with no finorg still gets 0.0 written, replacing any earlier value in
                    // that column.
                    if (EmptyUtil.isNoEmpty(finOrg)) {

                        // Any scoreway other than CONDITION falls through to the plugin branch.
                        if (ScoreWayEnum.CONDITION.getValue().equals(scoreWay)) {
                            DynamicObject valueBill = autoScoreScheme.getDynamicObject("valuebill");
                            String entityKey = valueBill.getString("number");
                            String prop = autoScoreScheme.getString("valuefield");
                            // If no audited bill exists for this fin org, the score stays 0.0.
                            DynamicObject archivesBill = getAutoScoreBill(entityKey, finOrg.getLong("id"), prop);
                            if (EmptyUtil.isNoEmpty(archivesBill)) {
                                DynamicObjectCollection conditionEntry = autoScoreScheme.getDynamicObjectCollection("conditionentry");
                                score = getConditionValue(entityKey, prop, conditionEntry, archivesBill);
                            }
                        } else {
                            String autoScorePlugin = autoScoreScheme.getString("plugin");
                            score = getAutoScoreByPlugin(autoScorePlugin, finOrg.getLong("id"), taskBill.getDynamicObject("org").getLong("id"),
                                    schedule, taskBill.getString("finorgtype"));
                        }
                    }

                    // For example the third item in the proposal writes column "item2".
                    entry.set("item" + i, score);
                    // The total is rebuilt after each automatic item from all columns, so only the
                    // pass for the last automatic item leaves the final value.
                    calculateScore(taskBill, idx, itemList);
                    setRowDetailScore(taskBill, idx, itemList);
                    idx++;
                }
            }
        }

    }

    /**
     * The class name is trimmed and a new instance is made on every call through its no-arg
     * constructor. Any failure, whether loading, casting or inside the plugin, is logged and
     * rethrown as KDBizException carrying only the message.
     */
    public static BigDecimal getAutoScoreByPlugin(String plugin, Long finOrgId, Long orgId, DynamicObject schedule, String finOrgType) {
        Class<?> pluginClass = TypesContainer.getOrRegister(plugin.trim());
        try {
            IEvaluationAutoScoreService autoScoreService = (IEvaluationAutoScoreService) pluginClass.newInstance();
            AutoScoreReq req = createAutoScoreReq(finOrgId, orgId, schedule, finOrgType);
            return autoScoreService.autoScore(req);
        } catch (Exception e) {
            logger.error("自动评分插件取值错误：", e);
            throw new KDBizException(e.getMessage());
        }
    }

    /**
     * Adds score times weight over 100 for every item, negated for deduction items, rounding each
     * term to 2 places half-up before adding. Example: score 80 at weight 30 gives 24.00, a
     * deduction score of 5 at weight 10 gives -0.50, total 23.50. The deduction flag is read from
     * the item as referenced by the proposal row.
     */
    private static void calculateScore(DynamicObject taskBill, int idx, DynamicObjectCollection itemList) {
        DynamicObject row = taskBill.getDynamicObjectCollection("entryentity").get(idx);
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < itemList.size(); i++) {
            DynamicObject item = itemList.get(i);
            boolean isdeduct = item.getDynamicObject("item").getBoolean("isdeduct");
            BigDecimal sign = isdeduct ? BigDecimal.valueOf(-1) : BigDecimal.ONE;
            total = total.add(sign.multiply(row.getBigDecimal("item" + i))
                    .multiply(item.getBigDecimal("weight")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        }

        row.set("totalscore", total);
    }

    /**
     * Joins every item column's value in item order with commas, for example scores 80 and 0.0
     * give "80,0.0".
     */
    private static void setRowDetailScore(DynamicObject taskBill, int idx, DynamicObjectCollection itemList) {
        DynamicObject row = taskBill.getDynamicObjectCollection("entryentity").get(idx);
        int itemSize = itemList.size();
        List<String> scoreList = new ArrayList<>(itemSize);
        for (int i = 0; i < itemSize; i++) {
            BigDecimal score = row.getBigDecimal("item" + i);
            scoreList.add(score.toString());
        }
        row.set("detailscore_tag", StringUtils.join(scoreList, ","));
    }

    public static DynamicObject getAutoScoreScheme(long autoSchemeId) {
        // Scheme bills are read from cache by id.
        return TmcDataServiceHelper.loadSingleFromCache(autoSchemeId, "tmbrm_autoscore_proposal");
    }

    public static DynamicObject getAutoScoreBill(String entity, long finOrgId, String prop) {

        // Only audited bills of the given fin org count, and only the field named by prop is
        // loaded.
        QFilter filter = new QFilter("billstatus", "=", BillStatusEnum.AUDIT.getValue());
        filter.and("finorg", "=", finOrgId);
        return TmcDataServiceHelper.loadSingle(entity, prop, filter.toArray());
    }

    /**
     * Chooses the comparison by field type: combo values compare as stored strings, booleans as
     * "1"/"0", and base data by id against conditionbdid. An empty base data field, or any other
     * field type, scores 0.0.
     */
    public static BigDecimal getConditionValue(String entityKey, String prop, DynamicObjectCollection conditionEntry, DynamicObject archiveBill) {

        // The field type comes from the metadata of entityKey, which is why the comparison below
        // can differ per field.
        MainEntityType entityType = EntityMetadataCache.getDataEntityType(entityKey);
        IDataEntityProperty property = entityType.findProperty(prop);

        if (property instanceof ComboProp) {
            String srcBillPropValue = archiveBill.getString(prop);
            return getConditionStringValue(conditionEntry, srcBillPropValue);
        } else if (property instanceof BooleanProp) {
            boolean booleanValue = archiveBill.getBoolean(prop);
            String srcBillPropValue = booleanValue ? "1" : "0";
            return getConditionStringValue(conditionEntry, srcBillPropValue);
        } else if (property instanceof BasedataProp) {
            DynamicObject baseDataValue = archiveBill.getDynamicObject(prop);
            if (EmptyUtil.isEmpty(baseDataValue)) {
                return DEFAULT_SCORE;
            }
            return getConditionBaseDataValue(conditionEntry, baseDataValue.getLong("id"));
        } else {
            return DEFAULT_SCORE;
        }
    }

    /**
     * The first condition row whose conditionvalue equals the source value wins; with no match the
     * score is 0.0.
     */
    private static BigDecimal getConditionStringValue(DynamicObjectCollection conditionEntry, String srcBillPropValue) {
        for (DynamicObject entry : conditionEntry) {
            String entryValue = entry.getString("conditionvalue");
            if (entryValue.equals(srcBillPropValue)) {
                return entry.getBigDecimal("score");
            }
        }
        return DEFAULT_SCORE;
    }

    /**
     * The id is compared as its decimal text, so id 1001 matches conditionbdid "1001"; the first
     * match wins and no match gives 0.0.
     */
    private static BigDecimal getConditionBaseDataValue(DynamicObjectCollection conditionEntry, Long baseDataId) {
        for (DynamicObject entry : conditionEntry) {
            String entryValue = entry.getString("conditionbdid");
            if (entryValue.equals(String.valueOf(baseDataId))) {
                return entry.getBigDecimal("score");
            }
        }
        return DEFAULT_SCORE;
    }

    /**
     * The request carries the task's own org, the row's fin org and the schedule's from and to
     * dates as the scoring period.
     */
    public static AutoScoreReq createAutoScoreReq(Long finOrgId, Long orgId, DynamicObject schedule, String finOrgType) {

        AutoScoreReq req = new AutoScoreReq();
        req.setOrgId(orgId);
        req.setFinOrgId(finOrgId);
        req.setFinOrgType(finOrgType);
        req.setFromDate(schedule.getDate("fromdate"));
        req.setToDate(schedule.getDate("todate"));

        return req;
    }
}
