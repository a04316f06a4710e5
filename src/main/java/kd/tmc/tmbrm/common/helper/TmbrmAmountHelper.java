/*
 * Converts amount columns of a DataSet to the statistics currency by left-joining it with exchange
 * rates keyed on the source currency. Rates come from the shared exchange-rate service for an
 * organization chosen by the query way. When no organization can be found, an empty rate set with
 * the same columns keeps the join valid.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.algo.Algo;
import kd.bos.algo.DataSet;
import kd.bos.algo.DataType;
import kd.bos.algo.RowMeta;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.enums.ReportOrgQueryWayEnum;
import kd.tmc.fbp.common.helper.TmcBusinessBaseHelper;
import kd.tmc.fbp.common.helper.TmcOrgDataHelper;
import kd.tmc.fbp.common.util.EmptyUtil;

public class TmbrmAmountHelper {

    public static DataSet dealAmountConvert(DataSet ds,Map<String,Object> paramMap,List<String> amountFields,String currencyField,Date queryDate){
        DataSet exchangeRateSet = getExChangeRateDs(ds, paramMap,currencyField,queryDate);
        String[] selectFields = initSelectFields(ds,amountFields);
        // The left join keeps every business row even when no rate matches its currency.
        return ds.leftJoin(exchangeRateSet).on(currencyField,"tarcurrency")
                .select(selectFields).finish();
    }

    /**
     * 获取汇率表数据记录。
     *
     * @param paramMap 查询参数
     * @return 汇率表DataSet
     */
    private static DataSet getExChangeRateDs(DataSet dataSet, Map<String,Object> paramMap,String currencyField,Date queryDate) {
        Long tarCurrencyId = (Long) ((DynamicObject)paramMap.get("filter_statcurrency")).getPkValue() ;
        // Distinct currencies are read from a copy so that ds stays available for the join in
        // dealAmountConvert.
        DataSet currencySet = dataSet.copy().groupBy(new String[]{currencyField}).finish();
        List<Long> currencyIdList = new ArrayList<>(10);
        currencySet.iterator().forEachRemaining(v->currencyIdList.add(v.getLong(currencyField)));
        long orgId = 0L;
        String queryWay = (String) paramMap.get("filter_queryway");
        boolean orgQueryWay = ReportOrgQueryWayEnum.ORG.getValue().equals(queryWay);
        // With the org query way the current request organization is used; otherwise the root of
        // the selected organization view is used, if a view is set.
        if (orgQueryWay) {
            orgId = RequestContext.get().getOrgId();
        } else {
            DynamicObject orgView = (DynamicObject)paramMap.get("filter_orgview");
            if (EmptyUtil.isNoEmpty(orgView)) {
                orgId = Long.parseLong(Objects.requireNonNull(TmcOrgDataHelper.getOrgRootId(orgView.getLong("id"))));
            }
        }

        // orgId stays 0 when no view is selected, and an empty {tarcurrency, rate} set is returned
        // instead of querying rates.
        if (orgId != 0L) {
            return TmcBusinessBaseHelper.getExChangeDataSet(currencyIdList, tarCurrencyId, orgId, queryDate, orgQueryWay);
        } else {
            String[] fieldNames = new String[]{"tarcurrency", "rate"};
            DataType[] dataTypes = new DataType[]{DataType.LongType, DataType.BigDecimalType};
            return createEmptyDataSet(fieldNames, dataTypes);
        }
    }

    private static String[] initSelectFields(DataSet bizDataSet,List<String> amountFields) {
        String[] originalFields = bizDataSet.getRowMeta().getFieldNames();
        List<String> fieldList = new ArrayList<>(originalFields.length);
        for (String field : originalFields) {
            // Original fields are kept once each, except amount fields, which are re-added below
            // under the same name. For example, "amount" becomes "amount * rate amount".
            if (!fieldList.contains(field) && !amountFields.contains(field)) {
                fieldList.add(field);
            }
        }
        for (String field : amountFields) {
            fieldList.add(field + " * rate " + field);
        }
        fieldList.add("tarcurrency");
        fieldList.add("rate");
        return fieldList.toArray(new String[0]);
    }

    /**
     * 创建空数据集
     */
    public static DataSet createEmptyDataSet(String[] stringFields, DataType[] dataTypes) {
        RowMeta rowMeta = new RowMeta(stringFields, dataTypes);
        return Algo.create("EmptyDataSet").createDataSetBuilder(rowMeta).build();
    }

}
