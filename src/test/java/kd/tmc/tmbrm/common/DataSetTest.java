/*
 * Tests report-data helpers on small in-memory DataSets. The helpers drop rows that have no
 * figures, collect distinct field values, and convert amounts into a statistics currency. dataSet
 * builds each input from names, types and rows, and read drains a result into lists of the chosen
 * fields. A DataSet can be iterated only once, so each result is read once. Exchange rates and org
 * structure rows go into the store, which is cleared before each test.
 */
package kd.tmc.tmbrm.common;

import static kd.tmc.tmbrm.common.TestData.date;
import static kd.tmc.tmbrm.common.TestData.record;
import static kd.tmc.tmbrm.common.TestData.saved;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.Algo;
import kd.bos.algo.DataSet;
import kd.bos.algo.DataSetBuilder;
import kd.bos.algo.DataType;
import kd.bos.algo.Row;
import kd.bos.algo.RowMeta;
import kd.bos.context.RequestContext;
import kd.bos.orm.MemoryStore;
import kd.tmc.fbp.common.enums.ReportOrgQueryWayEnum;
import kd.tmc.tmbrm.common.helper.DecisionCommonHelper;
import kd.tmc.tmbrm.common.helper.TmbrmAmountHelper;

/** Analysis rows and values, currency conversion of report data. */
class DataSetTest {

    /**
     * Currency ids used in the currency column; params also sets CNY as the statistics currency.
     */
    private static final long CNY = 1L, USD = 2L, EUR = 3L;

    @BeforeEach
    void store() {
        MemoryStore.clear();
    }

    private static DataSet dataSet(String[] names, DataType[] types, Object[]... rows) {
        DataSetBuilder builder = Algo.create("test").createDataSetBuilder(new RowMeta(names, types));
        for (Object[] row : rows) {
            builder.append(row);
        }
        return builder.build();
    }

    /**
     * Iterates the DataSet, which uses it up, and returns the chosen fields of each row in order.
     */
    private static List<List<Object>> read(DataSet dataSet, String... fields) {
        List<List<Object>> rows = new ArrayList<>();
        for (Row row : dataSet) {
            List<Object> values = new ArrayList<>();
            for (String field : fields) {
                values.add(row.get(field));
            }
            rows.add(values);
        }
        return rows;
    }

    @Test
    void analysisRowsAndValues() {
        DataSet ds = dataSet(new String[]{"name", "a", "b"}, new DataType[]{DataType.StringType, DataType.BigDecimalType, DataType.LongType},
                new Object[]{"zero", BigDecimal.ZERO, 0L}, new Object[]{"empty", null, null}, new Object[]{"mixed", new BigDecimal("0.00"), null},
                new Object[]{"a-set", new BigDecimal("5"), null}, new Object[]{"b-set", null, 3L});

        // A row is kept when any listed field is non-null and non-zero. zero (0, 0), empty (nulls)
        // and mixed (0.00 and null) are dropped, since 0.00 counts as zero. a-set and b-set stay,
        // with all their columns.
        DataSet kept = DecisionCommonHelper.removeNoDataTreeDs(ds, Arrays.asList("a", "b"));

        assertArrayEquals(new String[]{"name", "a", "b"}, kept.getRowMeta().getFieldNames());
        assertEquals(Arrays.asList(Arrays.asList("a-set", new BigDecimal("5"), null), Arrays.asList("b-set", null, 3L)), read(kept, "name", "a", "b"));
        // Distinct non-null values of b: the 0, the nulls and the 3 give {0, 3}.
        assertEquals(new HashSet<>(Arrays.asList(0L, 3L)), DecisionCommonHelper.getFieldValues(ds, "b", Long.class));
        // ds has been read by this point, and iterating it again throws.
        assertThrows(IllegalStateException.class, ds::iterator);
        DataSet names = dataSet(new String[]{"name"}, new DataType[]{DataType.StringType}, new Object[]{"x"}, new Object[]{null}, new Object[]{"x"});
        // Duplicates and nulls are dropped: x, null and x give {x}.
        assertEquals(new HashSet<>(Arrays.asList("x")), DecisionCommonHelper.getFieldValues(names, "name", String.class));
    }

    private static DataSet business() {
        return dataSet(new String[]{"org", "currency", "amount"}, new DataType[]{DataType.LongType, DataType.LongType, DataType.BigDecimalType},
                new Object[]{10L, CNY, new BigDecimal("100")}, new Object[]{10L, USD, new BigDecimal("10")},
                new Object[]{11L, EUR, new BigDecimal("5")}, new Object[]{11L, USD, new BigDecimal("20")});
    }

    private static Map<String, Object> params(String queryWay, Object orgView) {
        Map<String, Object> params = new HashMap<>();
        params.put("filter_statcurrency", record("bd_currency", "id", CNY));
        params.put("filter_queryway", queryWay);
        params.put("filter_orgview", orgView);
        return params;
    }

    @Test
    void currencyConversion() {
        // Three USD-to-CNY rates with different effective dates. Conversion on the date passed
        // below uses the latest rate in effect by then, 7.2, not the earlier 7.0 or the later 9.9.
        saved("bd_exrate", "fromcurrency", USD, "tocurrency", CNY, "rate", new BigDecimal("7.0"), "effectdate", date("2026-01-01"));
        saved("bd_exrate", "fromcurrency", USD, "tocurrency", CNY, "rate", new BigDecimal("7.2"), "effectdate", date("2026-06-01"));
        saved("bd_exrate", "fromcurrency", USD, "tocurrency", CNY, "rate", new BigDecimal("9.9"), "effectdate", date("2026-12-01"));
        RequestContext.get().setOrgId(10L);
        List<String> amounts = Arrays.asList("amount");

        // ORG mode uses the current org's rates. The amount column is converted in place, and
        // tarcurrency and rate columns are appended.
        DataSet byOrg = TmbrmAmountHelper.dealAmountConvert(business(), params(ReportOrgQueryWayEnum.ORG.getValue(), null), amounts, "currency", date("2026-06-15"));

        assertArrayEquals(new String[]{"org", "currency", "amount", "tarcurrency", "rate"}, byOrg.getRowMeta().getFieldNames());
        List<List<Object>> rows = read(byOrg, "org", "currency", "amount", "rate");
        // A CNY row needs no conversion, so its rate is 1. The USD rows become 10 × 7.2 = 72.0 and
        // 20 × 7.2 = 144.0. EUR has no rate, so its rate is null.
        assertEquals(Arrays.asList(10L, CNY, new BigDecimal("100"), BigDecimal.ONE), rows.get(0));
        assertEquals(Arrays.asList(10L, USD, new BigDecimal("72.0"), new BigDecimal("7.2")), rows.get(1));
        assertEquals(Arrays.asList(11L, EUR), rows.get(2).subList(0, 2));
        assertEquals(null, rows.get(2).get(3));
        assertEquals(new BigDecimal("144.0"), rows.get(3).get(2));

        saved("bos_org_structure", "view", 1L, "org", 10L, "parent", 0L);
        // VIEW mode with org view 1, whose structure holds org 10, gives the same rows as ORG
        // mode.
        DataSet byView = TmbrmAmountHelper.dealAmountConvert(business(), params(ReportOrgQueryWayEnum.VIEW.getValue(), record("bos_org_view", "id", 1L)),
                amounts, "currency", date("2026-06-15"));
        assertEquals(rows, read(byView, "org", "currency", "amount", "rate"));

        // VIEW mode with no org view finds no rates, so every row's rate is null, even for CNY
        // rows.
        DataSet noOrg = TmbrmAmountHelper.dealAmountConvert(business(), params(ReportOrgQueryWayEnum.VIEW.getValue(), null), amounts, "currency", date("2026-06-15"));
        assertEquals(Arrays.asList(Arrays.asList(10L, null), Arrays.asList(10L, null), Arrays.asList(11L, null), Arrays.asList(11L, null)),
                read(noOrg, "org", "rate"));
    }
}
