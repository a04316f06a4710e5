/*
 * Describes the member fields of three grouped analysis indexes, each with a field key, a field
 * type and the key of the group it belongs to. The parent keys avgsettlegroupap, loanamtgroupap
 * and avgbalancegroupap are the field keys of the group entries PJCKYE, LJDKYE and PJDKYE in
 * ArchivesAnalysisIndexEnum. getEnumsByParent is called with one of those field keys to fetch the
 * members of that group.
 */
package kd.tmc.tmbrm.common.enums;

import java.util.ArrayList;
import java.util.List;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum ArchivesAnalysisGroupEnum {

    /**
     * Entries are declared group by group: 13 use avgsettlegroupap, 2 use loanamtgroupap and 4 use
     * avgbalancegroupap. From TZCK on, each amount entry in the first and third groups is directly
     * followed by its text entry, and getEnumsByParent keeps that paired order.
     */
    PJHQCKYE(new MultiLangEnumBridge("平均活期存款余额", "ArchivesAnalysisGroupEnum_01", "tmc-tmbrm-common"), "demandavgbalance", "amount", "avgsettlegroupap"),
    TZCK(new MultiLangEnumBridge("通知存款", "ArchivesAnalysisGroupEnum_02", "tmc-tmbrm-common"), "notice_avgprinciple", "amount", "avgsettlegroupap"),
    /**
     * Every entry of type text has a field key starting with t_, and no amount entry does. The
     * five rate entries share resource key ArchivesAnalysisGroupEnum_03, so their labels are
     * identical and a label alone cannot tell them apart.
     */
    TZSYL(new MultiLangEnumBridge("收益率", "ArchivesAnalysisGroupEnum_03", "tmc-tmbrm-common"), "t_notice_avgexpectrate", "text", "avgsettlegroupap"),
    DQCK(new MultiLangEnumBridge("定期存款", "ArchivesAnalysisGroupEnum_04", "tmc-tmbrm-common"), "fixed_avgprinciple", "amount", "avgsettlegroupap"),
    DQSYL(new MultiLangEnumBridge("收益率", "ArchivesAnalysisGroupEnum_03", "tmc-tmbrm-common"), "t_fixed_avgexpectrate", "text", "avgsettlegroupap"),
    JGXCK(new MultiLangEnumBridge("结构性存款", "ArchivesAnalysisGroupEnum_05", "tmc-tmbrm-common"), "structure_avgprinciple", "amount", "avgsettlegroupap"),
    JGSYL(new MultiLangEnumBridge("收益率", "ArchivesAnalysisGroupEnum_03", "tmc-tmbrm-common"), "t_structure_avgexpectrate", "text", "avgsettlegroupap"),
    DECD(new MultiLangEnumBridge("大额存单", "ArchivesAnalysisGroupEnum_06", "tmc-tmbrm-common"), "huge_avgprinciple", "amount", "avgsettlegroupap"),
    DESYL(new MultiLangEnumBridge("收益率", "ArchivesAnalysisGroupEnum_03", "tmc-tmbrm-common"), "t_huge_avgexpectrate", "text", "avgsettlegroupap"),
    LCCP(new MultiLangEnumBridge("理财产品", "ArchivesAnalysisGroupEnum_07", "tmc-tmbrm-common"), "finance_avgprinciple", "amount", "avgsettlegroupap"),
    LCSYL(new MultiLangEnumBridge("收益率", "ArchivesAnalysisGroupEnum_03", "tmc-tmbrm-common"), "t_finance_avgexpectrate", "text", "avgsettlegroupap"),
    CKYEXJ(new MultiLangEnumBridge("存款余额小计", "ArchivesAnalysisGroupEnum_08", "tmc-tmbrm-common"), "total_avgprinciple", "amount", "avgsettlegroupap"),
    CKPJSYL(new MultiLangEnumBridge("存款平均收益率", "ArchivesAnalysisGroupEnum_09", "tmc-tmbrm-common"), "t_depositavgrate", "text", "avgsettlegroupap"),
    DQDK(new MultiLangEnumBridge("短期贷款", "ArchivesAnalysisGroupEnum_10", "tmc-tmbrm-common"), "shortloanamount", "amount", "loanamtgroupap"),
    ZCQDK(new MultiLangEnumBridge("中长期贷款", "ArchivesAnalysisGroupEnum_11", "tmc-tmbrm-common"), "longloanamount", "amount", "loanamtgroupap"),
    /**
     * PJDQDK and PJZCQDK reuse the default texts of DQDK and ZCQDK but have their own resource
     * keys, _12 and _14, so their labels are loaded separately.
     */
    PJDQDK(new MultiLangEnumBridge("短期贷款", "ArchivesAnalysisGroupEnum_12", "tmc-tmbrm-common"), "shortavgbalance", "amount", "avgbalancegroupap"),
    DQRZCB(new MultiLangEnumBridge("融资成本", "ArchivesAnalysisGroupEnum_13", "tmc-tmbrm-common"), "t_shortinterest", "text", "avgbalancegroupap"),
    PJZCQDK(new MultiLangEnumBridge("中长期贷款", "ArchivesAnalysisGroupEnum_14", "tmc-tmbrm-common"), "longavgbalance", "amount", "avgbalancegroupap"),
    ZCQRZCB(new MultiLangEnumBridge("融资成本", "ArchivesAnalysisGroupEnum_15", "tmc-tmbrm-common"), "t_longinterest", "text", "avgbalancegroupap");
    private MultiLangEnumBridge enumBridge;
    private String fieldKey;
    private String fieldType;
    private String parentKey;

    private ArchivesAnalysisGroupEnum(MultiLangEnumBridge enumBridge, String fieldKey, String fieldType, String parentKey) {
        this.enumBridge = enumBridge;
        this.fieldKey = fieldKey;
        this.fieldType = fieldType;
        this.parentKey = parentKey;
    }

    /**
     * Returns, in declaration order, every entry whose parentKey equals the argument; for example,
     * loanamtgroupap yields [DQDK, ZCQDK]. An unknown key gives an empty list, and a null argument
     * throws NullPointerException because equals is called on it. The capacity 10 is only a hint,
     * since avgsettlegroupap returns 13 entries and the list grows.
     */
    public static List<ArchivesAnalysisGroupEnum> getEnumsByParent(String parent) {
        List<ArchivesAnalysisGroupEnum> res = new ArrayList<>(10);
        for (ArchivesAnalysisGroupEnum enumVal : ArchivesAnalysisGroupEnum.values()) {
            if (parent.equals(enumVal.getParentKey())) {
                res.add(enumVal);
            }
        }
        return res;
    }

    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getParentKey() {
        return parentKey;
    }
}
