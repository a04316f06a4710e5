/*
 * Tests the module's enums in three ways. Every listed enum maps each stored code back to its
 * constant and has a non-empty label. Analysis index groups list their child indices. Term
 * expressions fall into finance cost term classes. The first test works by reflection, so each
 * listed class needs a static getEnumByValue(String) and instance getValue and getEnumBridge
 * methods.
 */
package kd.tmc.tmbrm.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.tmc.tmbrm.common.enums.*;

/** Stored codes and labels, analysis index choice, finance term classes. */
class EnumsTest {

    @Test
    void storedCodeGivesConstantAndLabel() throws Exception {
        Class<?>[] enums = {AccessBusiTypeEnum.class, ArchivesAnalysisIndexEnum.class, ArchivesStatusEnum.class,
                BankEvalWayEnum.class, BankInstNatureEnum.class, EvalMethodEnum.class, EvalOrgWeightEnum.class,
                EvalReportStatusEnum.class, EvalWayEnum.class, EvaluationDateEnum.class, EvaluationNatureEnum.class,
                EvaluationTaskStatusEnum.class, FinOrgDataAreaEnum.class, FinOrgDateScopeEnum.class, QueryDateEnum.class,
                RelationLevelEnum.class, ScheduleStatusEnum.class, ScoreWayEnum.class};
        // For each enum, looking up a constant's own code returns that same constant, and its
        // label is not empty. An unknown or null code gives null.
        for (Class<?> type : enums) {
            Method byValue = type.getMethod("getEnumByValue", String.class);
            for (Object constant : type.getEnumConstants()) {
                String value = (String) type.getMethod("getValue").invoke(constant);
                assertSame(constant, byValue.invoke(null, value), type.getSimpleName() + " " + value);
                assertFalse(((String) type.getMethod("getEnumBridge").invoke(constant)).isEmpty());
            }
            assertNull(byValue.invoke(null, "no-such-code"), type.getSimpleName());
            // The cast passes one null argument; without it, invoke would take null as the whole
            // argument array.
            assertNull(byValue.invoke(null, (Object) null), type.getSimpleName());
        }
        // Exact labels are checked for three constants, two of them from enums outside the
        // reflective list. The FinanceCostTermEnum label is loaded through getText().
        assertEquals("按条件取值", ScoreWayEnum.getEnumByValue("C").getEnumBridge());
        assertEquals("准入评价", AccessApplyWfsNodeEnum.ACCESS.getEnumBridge());
        assertEquals("6个月-1年", FinanceCostTermEnum.SIX_MONTH_TO_ONEYERA.getText().loadKDString());
    }

    @Test
    void analysisIndexChoice() {
        // Children come back in declaration order. A key that is not a group gives an empty list.
        assertEquals(Arrays.asList(ArchivesAnalysisGroupEnum.DQDK, ArchivesAnalysisGroupEnum.ZCQDK),
                ArchivesAnalysisGroupEnum.getEnumsByParent("loanamtgroupap"));
        assertEquals(13, ArchivesAnalysisGroupEnum.getEnumsByParent("avgsettlegroupap").size());
        assertTrue(ArchivesAnalysisGroupEnum.getEnumsByParent("nogroup").isEmpty());
        // Code DAFXZB08 is PJDKYE, a group whose field key has four child indices. DAFXZB01 is not
        // a group.
        ArchivesAnalysisIndexEnum group = ArchivesAnalysisIndexEnum.getEnumByValue("DAFXZB08");
        assertSame(ArchivesAnalysisIndexEnum.PJDKYE, group);
        assertTrue(group.isGroup());
        assertEquals(4, ArchivesAnalysisGroupEnum.getEnumsByParent(group.getFieldKey()).size());
        assertFalse(ArchivesAnalysisIndexEnum.getEnumByValue("DAFXZB01").isGroup());
        // A code set holding DAFXZB06 counts as deposit but not as loan. A null set throws
        // NullPointerException.
        assertTrue(ArchivesAnalysisIndexEnum.containsDeposit(Collections.singleton("DAFXZB06")));
        assertFalse(ArchivesAnalysisIndexEnum.containsLoan(Collections.singleton("DAFXZB06")));
        assertThrows(NullPointerException.class, () -> ArchivesAnalysisIndexEnum.containsAcct(null));
    }

    @Test
    void financeTermClasses() {
        // Expressions combine years, months and days, and each upper bound belongs to its own
        // class. So 6m is within six months, 1y is six months to one year, 5y is one to five
        // years, and 10y is five to ten years. 6m10d is just past six months.
        assertSame(FinanceCostTermEnum.WITHIN_SIX_MONTHS, FinanceCostTermEnum.matchExp("6m"));
        assertSame(FinanceCostTermEnum.WITHIN_SIX_MONTHS, FinanceCostTermEnum.matchExp("45d"));
        assertSame(FinanceCostTermEnum.SIX_MONTH_TO_ONEYERA, FinanceCostTermEnum.matchExp("6m10d"));
        assertSame(FinanceCostTermEnum.SIX_MONTH_TO_ONEYERA, FinanceCostTermEnum.matchExp("1y"));
        assertSame(FinanceCostTermEnum.ONEYEAR_TO_FIVEYEAR, FinanceCostTermEnum.matchExp("5y"));
        assertSame(FinanceCostTermEnum.ONEYEAR_TO_FIVEYEAR, FinanceCostTermEnum.matchExp("2y3m"));
        assertSame(FinanceCostTermEnum.FIVEYEAR_TO_TENYEAR, FinanceCostTermEnum.matchExp("10y"));
        assertSame(FinanceCostTermEnum.MORE_THEN_TENYEARS, FinanceCostTermEnum.matchExp("15y"));
        // 100d and 13m fall in no class, so matchExp gives UNKNOWN and isMatch gives false.
        assertSame(FinanceCostTermEnum.UNKNOWN, FinanceCostTermEnum.matchExp("100d"));
        assertSame(FinanceCostTermEnum.UNKNOWN, FinanceCostTermEnum.matchExp("13m"));
        assertTrue(FinanceCostTermEnum.isMatch("45d"));
        assertFalse(FinanceCostTermEnum.isMatch("13m"));
        // Index 3 is one to five years. An index out of range, or null, gives UNKNOWN.
        assertSame(FinanceCostTermEnum.ONEYEAR_TO_FIVEYEAR, FinanceCostTermEnum.getEnumByIndex(3));
        assertSame(FinanceCostTermEnum.UNKNOWN, FinanceCostTermEnum.getEnumByIndex(42));
        assertSame(FinanceCostTermEnum.UNKNOWN, FinanceCostTermEnum.getEnumByIndex(null));
    }
}
