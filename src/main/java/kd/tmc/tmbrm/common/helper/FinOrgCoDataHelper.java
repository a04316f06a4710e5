/*
 * Builds or resets the co-data record of one financial organization and splits the institutions
 * under it into domestic and overseas id lists. It also turns a date scope into query filters or
 * start/end parameter rows, and offers numeric merge and percentage helpers. initFinOrgData loads
 * or creates the record, gathers institutions either by bank category or by walking the parent
 * hierarchy, and classifies them against a country id such as the one getChinaId returns. The
 * generic add method is the summing step shared by mergeArr, mergeList, mergeColumn and addMulti.
 */
package kd.tmc.tmbrm.common.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.enums.FinOrgTypeEnum;
import kd.tmc.fbp.common.helper.CodeRuleHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.DateUtils;
import kd.tmc.fbp.common.util.DynamicObjectUtil;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.tmbrm.common.enums.FinOrgDateScopeEnum;
import kd.tmc.tmbrm.common.model.FinOrgDataItem;
import kd.tmc.tmbrm.common.property.FinOrgCoDataProp;

import org.apache.commons.collections4.CollectionUtils;

public class FinOrgCoDataHelper {

    /**
     * The stored record is matched on the entity type name and the primary key of finOrg. An
     * existing one is reused after its totals and entries are reset; otherwise a new submitted
     * record with a generated bill number is made. Nothing is saved here, so the caller must fill
     * and persist the returned item's record.
     */
    public static  FinOrgDataItem initFinOrgData(DynamicObject finOrg, Long chinaId, Long viewId){
        String finOrgType = finOrg.getDataEntityType().getName();
        DynamicObject coData =
                TmcDataServiceHelper.loadSingle(
                        "tmbrm_finorg_codata",
                        new QFilter[]{new QFilter("finorgtype","=",finOrgType),new QFilter("finorg","=",finOrg.getPkValue())});
        if(EmptyUtil.isEmpty(coData)){
            coData = newCoData(finOrg);
        }else{
            // Existing figures and entry rows are cleared so that a rebuild starts from zero
            // instead of adding to old data.
            cleanCoData(coData);
        }
        coData.set("orgview",viewId);
        boolean isBank = "bd_bankcgsetting".equals(finOrgType);
        Collection<DynamicObject> finOrgList = new ArrayList<>(10);
        // For a bank category, the institutions are every bd_finorginfo of the bank type whose
        // bank_cate is this category; the category itself is not added to the list.
        if(isBank){
            DynamicObject bank = TmcDataServiceHelper.loadSingleFromCache("bd_finorgtype","id",new QFilter("number","=", FinOrgTypeEnum.BANK.getNumber()).toArray());
            finOrgList = TmcDataServiceHelper.loadFromCache(
                    "bd_finorginfo","id,country",
                    new QFilter[]{new QFilter("finorgtype.id","=",bank.getPkValue()),new QFilter("bank_cate.id","=",finOrg.getPkValue())}).values();
        }else{
            // finOrg is reloaded with id and country so the classification below can read country,
            // and this reloaded object is what the item stores.
            finOrg = TmcDataServiceHelper.loadSingleFromCache(finOrg.getPkValue(),"bd_finorginfo","id,country");
            finOrgList.add(finOrg);
            Set<Object> orgIds = Collections.singleton(finOrg.getPkValue());
            // Breadth-first walk: each pass loads the children of the previous level and adds
            // them, ending when a level has no children. The start institution and all its
            // descendants end up in finOrgList.
            while(!orgIds.isEmpty()){
                Map<Object, DynamicObject> objectMap =
                        TmcDataServiceHelper.loadFromCache("bd_finorginfo","id,country",new QFilter("parent","in",orgIds).toArray());
                orgIds = objectMap.keySet();
                finOrgList.addAll(objectMap.values());
            }
        }

        // An institution with no country counts as domestic, and the overseas filter is its exact
        // complement, so each institution lands in just one of the two lists. For example, a null
        // country or a country id equal to chinaId goes to domesticIds, and any other id goes to
        // overseaIds.
        List<Long> domesticIds = finOrgList.stream().filter(t->Objects.isNull(t.getDynamicObject("country")) || chinaId.equals(t.getDynamicObject("country").getLong("id"))).map(t->t.getLong("id")).collect(Collectors.toList());
        List<Long> overseaIds = finOrgList.stream().filter(t->Objects.nonNull(t.getDynamicObject("country")) && !chinaId.equals(t.getDynamicObject("country").getLong("id"))).map(t->t.getLong("id")).collect(Collectors.toList());
        FinOrgDataItem dataItem = new FinOrgDataItem();
        dataItem.setCoData(coData);
        dataItem.setBank(isBank);
        dataItem.setFinOrg(finOrg);
        dataItem.setDomesticIds(domesticIds);
        dataItem.setOverseaIds(overseaIds);
        dataItem.setOrgViewId(viewId);
        return dataItem;
    }

    private static DynamicObject newCoData(DynamicObject finOrg){
        DynamicObject coData = TmcDataServiceHelper.newDynamicObject("tmbrm_finorg_codata");
        coData.set("billstatus", BillStatusEnum.SUBMIT.getValue());
        coData.set("finorgtype",finOrg.getDataEntityType().getName());
        coData.set("finorg",finOrg.getPkValue());
        coData.set("datatime",new Date());
        // The bill number is generated after type, organization, status and time are set, with the
        // record passed to the code rule.
        coData.set("billno",CodeRuleHelper.generateNumber("tmbrm_finorg_codata",coData,null,null));
        return coData;
    }

    private static void cleanCoData(DynamicObject coData){
        coData.set("datatime",new Date());
        coData.set("totalaccount",0L);
        coData.set("domesticaccount",0L);
        coData.set("overseaaccount",0L);
        coData.set("dicrectaccount",0L);
        coData.getDynamicObjectCollection("depositentry").clear();
        coData.getDynamicObjectCollection("loanentry").clear();
        coData.getDynamicObjectCollection("creditentry").clear();
        coData.getDynamicObjectCollection("bondentry").clear();
        coData.getDynamicObjectCollection("settleentry").clear();
    }

    /**
     * Matches a country by number "001", by the English name or by the localized name. The first
     * match from the cache supplies the id.
     */
    public static Long getChinaId(){
        String china = ResManager.loadKDString("中国",
                "FinOrgCoDataHelper_0", "tmc-tmbrm-common");
        QFilter[] filters = {new QFilter("number", "=", "001").or("name", "in", new String[]{"China", china})};
        return TmcDataServiceHelper.loadSingleFromCache("bd_country","id",filters).getLong("id");
    }

    /**
     * Applies the same three criteria in memory; a null country gives false.
     */
    public static boolean isChina(DynamicObject country){
        return country != null
                && ("001".equals(country.getString("number"))
                || "China".equals(country.getString("name"))
                || ResManager.loadKDString("中国",
                "FinOrgCoDataHelper_0", "tmc-tmbrm-common").equals(country.getString("name")));
    }

    /**
     * CollectionUtils.union keeps each id with the larger of its counts in the two lists, so an id
     * repeated across items stays repeated.
     */
    public static Collection<Long> getAllBank(List<FinOrgDataItem> dataItems){
        List<Long> domesticList = dataItems.stream().flatMap(t->t.getDomesticIds().stream()).collect(Collectors.toList());
        List<Long> overSeaList = dataItems.stream().flatMap(t->t.getOverseaIds().stream()).collect(Collectors.toList());
        return CollectionUtils.union(domesticList,overSeaList);
    }

    /**
     * Builds a half-open range, start inclusive and end exclusive. A null bound is left out, and
     * when both are null the result is null.
     */
    private static QFilter getDateBetween(String field,Date startTime,Date endTime){
        QFilter filter = null;
        if(Objects.nonNull(startTime)){
            filter = new QFilter(field,">=",startTime);
        }
        if(Objects.nonNull(endTime)){
            if(filter != null){
                filter.and(field,"<",endTime);
            }else{
                filter = new QFilter(field,"<",endTime);
            }
        }
        return filter;
    }

    /**
     * YEAR covers the start of dataTime's year up to dataTime itself. LAST_YEAR covers lastYear up
     * to that year start. YEAR_BEFORE_LAST has no lower bound and ends at lastYear. Every other
     * scope only requires the field to be set.
     */
    public static QFilter getDateFilter(String field,FinOrgDateScopeEnum dateScopeEnum,Date dataTime){
        Date yearFirst = DateUtils.getYearFirst(DateUtils.getYear(dataTime));
        Date lastYear = DateUtils.getLastYear(yearFirst,1);
        switch (dateScopeEnum){
            case YEAR:return getDateBetween(field,yearFirst,dataTime);
            case LAST_YEAR:return getDateBetween(field,lastYear,yearFirst);
            case YEAR_BEFORE_LAST:return getDateBetween(field,null,lastYear);
            default:return QFilter.isNotNull(field);
        }
    }

    /**
     * 日期转开始和结束日期参数
     */
    public static List<Object[]> getTdaDateListParam(Date date,FinOrgDateScopeEnum... dateScopeEnums){
        // Each row is {start, end, scope value}. YEAR gives the current year from its start up to
        // date, and LAST_YEAR gives the whole of year-1. CURRENT gives that same year-to-date row
        // and then whole-year rows from addYearBegin starting one year back. YEAR_BEFORE_LAST
        // gives only the whole-year rows, starting two years back.
        int year = DateUtils.getYear(date);
        int lastYear = year - 1;
        List<Object[]> resList = new ArrayList<>(dateScopeEnums.length * 2);
        for (FinOrgDateScopeEnum scopeEnum : dateScopeEnums) {
            switch (scopeEnum){
                case YEAR:
                    resList.add(new Object[]{DateUtils.getYearFirst(year),date,scopeEnum.getValue()});
                    break;
                case LAST_YEAR:
                    resList.add(new Object[]{DateUtils.getYearFirst(lastYear),DateUtils.getYearLast(lastYear),scopeEnum.getValue()});
                    break;
                case YEAR_BEFORE_LAST:
                    addYearBegin(2,DateUtils.getLastYear(date,2),resList,scopeEnum.getValue());
                    break;
                case CURRENT:
                    resList.add(new Object[]{DateUtils.getYearFirst(year),date,scopeEnum.getValue()});
                    addYearBegin(1,DateUtils.getLastYear(date,1),resList,scopeEnum.getValue());
                    break;
            }
        }
        return resList;
    }

    private static void addYearBegin(int fromYear,Date cur,List<Object[]> resList,String type){
        // Adds MAX_YEAR_DATA minus fromYear rows, each covering the whole year of cur, and moves
        // cur one year back per row. When MAX_YEAR_DATA is not above fromYear, no row is added.
        for (int i = fromYear; i < FinOrgCoDataProp.MAX_YEAR_DATA; i++) {
            int year = DateUtils.getYear(cur);
            resList.add(new Object[]{DateUtils.getYearFirst(year),DateUtils.getYearLast(year),type});
            cur = DateUtils.getLastYear(cur,1);
        }
    }

    /**
     * The length comes from p. Positions before startIndex are copied from p, and the rest are
     * summed with q. Example: p {"a",1L,2L}, q {"b",3L,4L} and startIndex 1 give {"a",4L,6L}.
     */
    public static Object[] mergeArr(Object[] p,Object[] q,int startIndex){
        int len = p.length;
        Object[] res = new Object[len];
        for (int i = 0; i < len ; i++) {
            res[i] = i < startIndex ? p[i] : add(p[i],q[i]);
        }
        return res;
    }

    /**
     * The first element is copied into a new object of the same type, and later elements only add
     * their values for the given keys. Other fields keep the first element's values, and an empty
     * list returns null.
     */
    public static DynamicObject mergeList(List<DynamicObject> list,String... keys){
        DynamicObject res = null;
        for (DynamicObject cur : list) {
            if(null == res){
                res = new DynamicObject(cur.getDynamicObjectType());
                DynamicObjectUtil.copy(cur,res);
            }else{
                for (String key : keys) {
                    res.set(key,add(res.get(key),cur.get(key)));
                }
            }
        }
        return res;
    }

    /**
     * Sums one object's values for the given keys. A null value before the first non-null one is
     * skipped because res is still null; no keys gives null.
     */
    public static Object mergeColumn(DynamicObject object,String... keys){
        Object res = null;
        for (String key : keys) {
            if(null == res){
                res = object.get(key);
            }else{
                res = add(res,object.get(key));
            }
        }
        return res;
    }

    @SuppressWarnings("unchecked")
    public static <T> T add(T a,T b){
        if(a instanceof BigDecimal){
            return (T) ((BigDecimal) a).add((BigDecimal) b);
        }else if(a instanceof Long){
            return (T) Long.valueOf(((Long) a) + ((Long) b));
        }else if(a instanceof Integer){
            return (T) Integer.valueOf(((Integer) a) + ((Integer) b));
        }else{
            return a;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T addMulti(T... a){
        T p = null;
        for (T q : a) {
            if(null == p){
                p = q;
            }else{
                p = add(p,q);
            }
        }
        return p;
    }

    public static String rateToString(BigDecimal amount, BigDecimal div){
        // A zero divisor gives "0%" instead of a division error.
        if(BigDecimal.ZERO.compareTo(div) == 0){
            return "0%";
        }
        // Percent with two decimals, rounded half up. Example: amount 1 and div 3 give 100/3,
        // shown as "33.33%".
        return BigDecimal.valueOf(100).multiply(amount)
                .divide(div,2, RoundingMode.HALF_UP) + "%";
    }

    public static String[] calcFieldExpress(String[] fields){
        // Each field becomes a division expression, such as "amount/" followed by UNIT_DEFAULT.
        return Arrays.stream(fields).map(t -> t + "/" + FinOrgCoDataProp.UNIT_DEFAULT).toArray(String[]::new);
    }

}
