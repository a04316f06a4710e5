/*
 * Checks two constant tables: the patterns and messages that validate access-form text fields, and
 * the per-entry field maps of the evaluation report. The first test feeds sample codes through the
 * validators for three fields. The second reads the bonus, minus, result and detail maps and
 * compares their entries and key sets.
 */
package kd.tmc.tmbrm.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.Tuple;
import kd.tmc.tmbrm.common.property.AccessApplyProp;
import kd.tmc.tmbrm.common.property.EvaluationReportProp;

/** Access form text checks, report field maps. */
class PropertyTest {

    @Test
    void accessFormTextCheck() {
        // item1 is the pattern and item2 supplies the message. The pattern must match the whole
        // string, so the lowercase sample and the 17-character sample below must both fail.
        Tuple<Pattern, Supplier<String>> creditCode = AccessApplyProp.TEXT_FIELD_VALIDATOR.get(AccessApplyProp.CREDITCODE);
        assertTrue(creditCode.item1.matcher("91350100M000100Y43").matches());
        assertFalse(creditCode.item1.matcher("91350100m000100y43").matches());
        assertFalse(creditCode.item1.matcher("91350100M000100Y4").matches());
        assertEquals("统一社会信用代码只能是18位数字或大写英文字母。", creditCode.item2.get());
        // The 8-character code matches and the 12-character code does not, so the pattern as
        // tested accepts the first length and rejects the second.
        Pattern swift = AccessApplyProp.TEXT_FIELD_VALIDATOR.get(AccessApplyProp.SWIFTCODE).item1;
        assertTrue(swift.matcher("BKCHCNBJ").matches());
        assertFalse(swift.matcher("BKCHCNBJ1100").matches());
        assertTrue(AccessApplyProp.TEXT_FIELD_VALIDATOR.get(AccessApplyProp.UNIONCODE).item1.matcher("102100099996").matches());
    }

    @Test
    void reportFieldMaps() {
        // For the bonus entry, the bonus-point field maps to its own name, while the minus entry
        // renames it.
        assertEquals(EvaluationReportProp.B_BONUSPOINT,
                EvaluationReportProp.getExtraMap(EvaluationReportProp.BONUS_ENTRY).get(EvaluationReportProp.B_BONUSPOINT));
        Map<String, String> minus = EvaluationReportProp.getExtraMap(EvaluationReportProp.MINUS_ENTRY);
        assertEquals("minuspoint", minus.get(EvaluationReportProp.B_BONUSPOINT));
        assertEquals("minusinfo", minus.get(EvaluationReportProp.B_PLUSINFO));
        // A null entry gives a map equal to the minus-entry map, so callers with no entry get the
        // minus-side names.
        assertEquals(minus, EvaluationReportProp.getExtraMap(null));
        Map<String, String> result = EvaluationReportProp.getDetailMap(EvaluationReportProp.RESULT_ENTRY);
        assertEquals(EvaluationReportProp.RESULT_ENTRY, result.get(EvaluationReportProp.RESULT_ENTRY));
        assertEquals("item", result.get(EvaluationReportProp.KEY));
        Map<String, String> detail = EvaluationReportProp.getDetailMap(EvaluationReportProp.DETAIL_ENTRY);
        assertEquals("detailentry", detail.get(EvaluationReportProp.RESULT_ENTRY));
        assertEquals("detail_finorg", detail.get(EvaluationReportProp.E_RESULT_FINORG));
        assertEquals("org", detail.get(EvaluationReportProp.KEY));
        // Both detail maps have the same key set, so code that reads one entry's fields can read
        // the other's with the same keys.
        assertEquals(result.keySet(), detail.keySet());
    }
}
