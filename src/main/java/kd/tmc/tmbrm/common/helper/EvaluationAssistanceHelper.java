/*
 * Gathers reference indicator data for one evaluation item. getRefDataMap reads the fin orgs,
 * schedule, org and item from customParam, then for each reference row of the item builds a
 * RefDataRequest and calls the plugin class named on that row's indicator. All results are merged
 * into one map keyed by fin org and indicator key. A blank fin org list or an item with no
 * reference rows returns an empty map, and any plugin failure aborts the whole call with
 * KDBizException.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.sdk.tmc.tmbrm.extpoint.IEvaluationRefData;
import kd.sdk.tmc.tmbrm.extpoint.bean.RefDataItem;
import kd.sdk.tmc.tmbrm.extpoint.bean.RefDataRequest;
import kd.tmc.fbp.common.helper.EvalRefDataHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.EmptyUtil;

import org.apache.commons.lang3.StringUtils;

public class EvaluationAssistanceHelper {

    private static final Log logger = LogFactory.getLog(EvaluationAssistanceHelper.class);

    /**
     *
     * @param customParam finorgtype 财务组织类型
     *                    finorg 财务组织
     *                    schedule 评审计划id
     *                    org 管理组织
     *                    evaluateitem 评审项目id
     * @return k:财务组织#指标编码 v:指标数据
     */
    public static Map<String, String> getRefDataMap(Map<String, Object> customParam) {
        String finOrgType = (String) customParam.get("finorgtype");
        String finOrgs = (String) customParam.get("finorg");
        // These three are parsed through toString, so numbers or numeric strings both work; a
        // missing key throws NullPointerException.
        Long scheduleId = Long.parseLong(customParam.get("schedule").toString());
        Long orgId = Long.parseLong(customParam.get("org").toString());
        Long itemId = Long.parseLong(customParam.get("evaluateitem").toString());

        DynamicObject schedule = TmcDataServiceHelper.loadSingleFromCache(scheduleId, "tmbrm_eval_schedule");
        DynamicObject item = TmcDataServiceHelper.loadSingleFromCache(itemId, "tmbrm_evaluationitem");
        DynamicObjectCollection itemRefList = item.getDynamicObjectCollection("refentry");

        int refSize = itemRefList.size();
        Map<String, String> itemMap = new HashMap<>(16);
        if (EmptyUtil.isNotBlank(finOrgs) && refSize > 0) {
            // finorg is a comma-separated id list, for example "101,102" becomes [101, 102].
            Long[] finOrgIds = Arrays.stream(StringUtils.split(finOrgs, ",")).map(Long::parseLong).toArray(Long[]::new);
            List<Long> allOrgIds = EvalRefDataHelper.getAllSubOrgIds(orgId);
            // Bank lookup applies only when the fin org type is exactly "bd_bankcgsetting".
            boolean isBank = "bd_bankcgsetting".equals(finOrgType);
            Map<Long, Set<Long>> finOrgIdMap = EvalRefDataHelper.getAllFinOrgIds(Arrays.asList(finOrgIds), isBank);

            // 自定义参数
            Map<String, Object> extMap = new HashMap<>(16);
            extMap.put("allOrgIds", allOrgIds);
            extMap.put("finOrgIdMap", finOrgIdMap);

            // Each reference row gets a new request with the same org, fin orgs and period; only
            // the key and plugin differ.
            for (DynamicObject itemRef : itemRefList) {
                RefDataRequest request = new RefDataRequest();
                request.setOrgId(orgId);
                request.setFinOrgType(finOrgType);
                request.setFinOrgIds(Arrays.asList(finOrgIds));

                DynamicObject refIndex = itemRef.getDynamicObject("refquota");
                request.setKey(refIndex.getString("number"));
                request.setFromDate(schedule.getDate("fromdate"));
                request.setToDate(schedule.getDate("todate"));
                request.setExtMap(extMap);

                try {
                    // The plugin is resolved and instantiated again for each reference row.
                    String refPlugin = refIndex.getString("refplugin").trim();
                    Class<?> pluginClass = TypesContainer.getOrRegister(refPlugin);
                    IEvaluationRefData evaluationRefData = (IEvaluationRefData) pluginClass.newInstance();
                    List<RefDataItem> itemResults = evaluationRefData.getDataItemValue(request);
                    if (!EmptyUtil.isEmpty(itemResults)) {
                        itemResults.forEach(e -> {
                            // A later result with the same fin org and key overwrites an earlier
                            // one, for example two results for org 101 and the same key leave only
                            // the last.
                            itemMap.put(e.getFinOrg() + "#" + e.getKey(), e.getData());
                        });
                    }
                } catch (Exception e) {
                    logger.error("参考指标插件取值错误：", e);
                    throw new KDBizException(e.getMessage());
                }
            }
        }

        return itemMap;
    }
}
