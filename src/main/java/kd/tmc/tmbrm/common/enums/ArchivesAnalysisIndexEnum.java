/*
 * Lists the twelve analysis indexes of an archive, each with a code from DAFXZB01 to DAFXZB12, a
 * field key, a group flag and a field type. Callers hold a set of selected codes and use the
 * contains helpers to test whether an index of a given kind is selected. Each of the twelve codes
 * belongs to exactly one of the six helper pairs.
 */
package kd.tmc.tmbrm.common.enums;

import java.util.Set;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum ArchivesAnalysisIndexEnum {

    YHZH(new MultiLangEnumBridge("银行账户数", "ArchivesAnalysisIndexEnum_01", "tmc-tmbrm-common"), "DAFXZB01", "bankaccountcnt", false, "integer"),
    KTZLZH(new MultiLangEnumBridge("开通直连账户数", "ArchivesAnalysisIndexEnum_02", "tmc-tmbrm-common"), "DAFXZB02", "bankinterfacecnt", false, "integer"),
    JSJE(new MultiLangEnumBridge("结算金额", "ArchivesAnalysisIndexEnum_03", "tmc-tmbrm-common"), "DAFXZB03", "settleamount", false, "amount"),
    JSBS(new MultiLangEnumBridge("结算笔数", "ArchivesAnalysisIndexEnum_04", "tmc-tmbrm-common"), "DAFXZB04", "settlecnt", false, "integer"),
    HQCK(new MultiLangEnumBridge("活期存款", "ArchivesAnalysisIndexEnum_05", "tmc-tmbrm-common"), "DAFXZB05", "demandamt", false, "amount"),
    /**
     * The three entries with isGroup true have an empty field type, and each field key is the
     * parentKey of their members in ArchivesAnalysisGroupEnum. The other nine entries use integer
     * or amount.
     */
    PJCKYE(new MultiLangEnumBridge("平均存款余额及收益率", "ArchivesAnalysisIndexEnum_06", "tmc-tmbrm-common"), "DAFXZB06", "avgsettlegroupap", true, ""),
    LJDKYE(new MultiLangEnumBridge("累计贷款金额", "ArchivesAnalysisIndexEnum_07", "tmc-tmbrm-common"), "DAFXZB07", "loanamtgroupap", true, ""),
    PJDKYE(new MultiLangEnumBridge("平均贷款余额及融资成本", "ArchivesAnalysisIndexEnum_08", "tmc-tmbrm-common"), "DAFXZB08", "avgbalancegroupap", true, ""),
    SXED(new MultiLangEnumBridge("授信额度", "ArchivesAnalysisIndexEnum_09", "tmc-tmbrm-common"), "DAFXZB09", "creditamount", false, "amount"),
    LJYXED(new MultiLangEnumBridge("累计用信额度", "ArchivesAnalysisIndexEnum_10", "tmc-tmbrm-common"), "DAFXZB10", "useamount", false, "amount"),
    LJZQTZJE(new MultiLangEnumBridge("累计债券投资金额", "ArchivesAnalysisIndexEnum_11", "tmc-tmbrm-common"), "DAFXZB11", "investamount", false, "amount"),
    LJZQCXJE(new MultiLangEnumBridge("累计债券承销金额", "ArchivesAnalysisIndexEnum_12", "tmc-tmbrm-common"), "DAFXZB12", "underwriteamount", false, "amount");

    private MultiLangEnumBridge enumBridge;
    private String value;
    private String fieldKey;
    private boolean isGroup;
    private String fieldType;

    private ArchivesAnalysisIndexEnum(MultiLangEnumBridge enumBridge, String value, String fieldKey, boolean isGroup, String fieldType) {
        this.enumBridge = enumBridge;
        this.value = value;
        this.fieldKey = fieldKey;
        this.isGroup = isGroup;
        this.fieldType = fieldType;
    }

    public String getEnumBridge() {
        return this.enumBridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public String getFieldType() {
        return fieldType;
    }

    /**
     * Exact, case-sensitive lookup by code; for example, DAFXZB06 gives PJCKYE. An unknown code or
     * null returns null, since equals on a constant's code never matches null.
     */
    public static ArchivesAnalysisIndexEnum getEnumByValue(String value) {
        ArchivesAnalysisIndexEnum res = null;
        for (ArchivesAnalysisIndexEnum enumVal : ArchivesAnalysisIndexEnum.values()) {
            if (enumVal.getValue().equals(value)) {
                res = enumVal;
                break;
            }
        }
        return res;
    }

    /**
     * Each contains helper checks a set of codes, not names or field keys, for either of its two
     * entries, and throws NullPointerException on a null set. With the set {DAFXZB06},
     * containsDeposit is true because PJCKYE is in its pair, and the other five helpers return
     * false.
     */
    public static boolean containsAcct(Set<String> analysisIndex) {
        return analysisIndex.contains(YHZH.getValue()) || analysisIndex.contains(KTZLZH.getValue());
    }

    public static boolean containsSettle(Set<String> analysisIndex) {
        return analysisIndex.contains(JSJE.getValue()) || analysisIndex.contains(JSBS.getValue());
    }

    public static boolean containsDeposit(Set<String> analysisIndex) {
        return analysisIndex.contains(HQCK.getValue()) || analysisIndex.contains(PJCKYE.getValue());
    }

    public static boolean containsLoan(Set<String> analysisIndex) {
        return analysisIndex.contains(LJDKYE.getValue()) || analysisIndex.contains(PJDKYE.getValue());
    }

    public static boolean containsCredit(Set<String> analysisIndex) {
        return analysisIndex.contains(SXED.getValue()) || analysisIndex.contains(LJYXED.getValue());
    }

    public static boolean containsBond(Set<String> analysisIndex) {
        return analysisIndex.contains(LJZQTZJE.getValue()) || analysisIndex.contains(LJZQCXJE.getValue());
    }
}
