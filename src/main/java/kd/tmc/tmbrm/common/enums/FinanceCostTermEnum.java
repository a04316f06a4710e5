/*
 * Sorts a term string built from year, month and day parts, such as "2y3m" or "45d", into one of
 * five length bands. Each band has a numeric index and a display label, and UNKNOWN is the
 * fallback. Lookups by index and by pattern both return UNKNOWN rather than null when nothing
 * fits.
 */
package kd.tmc.tmbrm.common.enums;

import java.util.Arrays;
import java.util.regex.Pattern;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * 资金业务信息，期限类型枚举
 */
public enum FinanceCostTermEnum {

    WITHIN_SIX_MONTHS(1, Pattern.compile("(^([1-5]m)?([0-9]{1,2}d))|(^[1-6]m$)"), new MultiLangEnumBridge("6个月以内", "FinanceCostTermEnum_1", "tmc-tmbrm-common")),
    SIX_MONTH_TO_ONEYERA(2, Pattern.compile("(^(1[0-1]|[6-9])m[0-9]{1,2}d)|^(1[0-2]|[7-9])m$|1y$"), new MultiLangEnumBridge("6个月-1年", "FinanceCostTermEnum_2", "tmc-tmbrm-common")),
    ONEYEAR_TO_FIVEYEAR(3, Pattern.compile("(^([1-4]y)((1[0-2]|[1-9])m)?([0-9]{1,2}d)?)|5y$"), new MultiLangEnumBridge("1-5年", "FinanceCostTermEnum_3", "tmc-tmbrm-common")),
    FIVEYEAR_TO_TENYEAR(4, Pattern.compile("(^([5-9]y)((1[0-2]|[1-9])m)?([0-9]{1,2}d)?)|10y$"), new MultiLangEnumBridge("5-10年", "FinanceCostTermEnum_4", "tmc-tmbrm-common")),
    MORE_THEN_TENYEARS(5, Pattern.compile("^(1[0-9]|[2-9][0-9]+)y((1[0-2]|[1-9])m)?([0-9]{1,2}d)?"), new MultiLangEnumBridge("10年以上", "FinanceCostTermEnum_5", "tmc-tmbrm-common")),
    /**
     * Under matches(), "^" accepts only the empty string, so an empty term lands here. Any other
     * unmatched term, such as "100d", reaches UNKNOWN through orElse.
     */
    UNKNOWN(0, Pattern.compile("^"), new MultiLangEnumBridge("未知", "FinanceCostTermEnum_0", "tmc-tmbrm-common")),
    ;

    private Integer index;

    private Pattern rangeExp;

    private MultiLangEnumBridge text;

    public Integer getIndex() {
        return index;
    }

    public Pattern getRangeExp() {
        return rangeExp;
    }

    public MultiLangEnumBridge getText() {
        return text;
    }

    FinanceCostTermEnum(Integer index, Pattern rangeExp, MultiLangEnumBridge text) {
        this.index = index;
        this.rangeExp = rangeExp;
        this.text = text;
    }

    /**
     * Returns UNKNOWN, not null, for a null, zero or unlisted index.
     */
    public static FinanceCostTermEnum getEnumByIndex(Integer index) {
        return Arrays.stream(FinanceCostTermEnum.values()).filter(financeCostTermEnum -> financeCostTermEnum.getIndex().equals(index)).findFirst().orElse(UNKNOWN);
    }

    public static boolean isMatch(String termStr) {
        return UNKNOWN != matchExp(termStr);
    }

    /**
     * Matches against the whole string, and the first constant in declaration order wins, so
     * overlapping band edges resolve to the lower band: "1y" gives index 2, "5y" gives 3 and "10y"
     * gives 4. A null term makes Pattern.matcher throw NullPointerException.
     */
    public static FinanceCostTermEnum matchExp(String termStr) {
        return Arrays.stream(FinanceCostTermEnum.values())
                .filter(financeCostTermEnum -> financeCostTermEnum.rangeExp.matcher(termStr).matches())
                .findFirst().orElse(UNKNOWN);
    }
}
