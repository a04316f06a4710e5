/*
 * Tests archive-side helpers against an in-memory store that is cleared before each test. The
 * helpers start a change bill from an archive; list, copy and delete a bill's attachments; build
 * co-operation data for a bank or an institution tree; produce date filters and year ranges for
 * data scopes; and sum amounts across rows, arrays and fields. Each test saves its own records and
 * then checks what the helper read or produced.
 */
package kd.tmc.tmbrm.common;

import static kd.tmc.tmbrm.common.TestData.date;
import static kd.tmc.tmbrm.common.TestData.record;
import static kd.tmc.tmbrm.common.TestData.rows;
import static kd.tmc.tmbrm.common.TestData.saved;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.enums.FinOrgTypeEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.tmbrm.common.enums.FinOrgDateScopeEnum;
import kd.tmc.tmbrm.common.helper.ArchivesChgHandle;
import kd.tmc.tmbrm.common.helper.AttachmentHelper;
import kd.tmc.tmbrm.common.helper.FinOrgCoDataHelper;
import kd.tmc.tmbrm.common.model.FinOrgDataItem;

/** Archive change, attachments, co-operation data, date scopes, merging amounts. */
class ArchivesTest {

    @BeforeEach
    void store() {
        MemoryStore.clear();
    }

    @Test
    void startAnArchiveChange() {
        DynamicObject org = saved("bos_org", "id", 10L);
        DynamicObject finType = saved("bd_finorgtype", "id", 20L);
        DynamicObject bank = saved("bd_bankcgsetting", "id", 201L, "name", "Bank A");
        DynamicObject archive = saved("tmbrm_finorg_archives", "manageorg", org, "fintype", finType, "finorgtype", "bd_bankcgsetting",
                "finorg", bank, "strategicbank", true, "relationlevel", "H", "creditcode", "91350100M000100Y43",
                "billstatus", BillStatusEnum.AUDIT.getValue(), "finorgentry", rows(record("finorgentry", "finorgnumber", "B-1")));
        // These edits are made only in memory after the save. The assertions below still see
        // strategicbank true and level H, so setDefault takes its values from the stored archive,
        // not from the object passed in.
        archive.set("strategicbank", false);
        archive.set("relationlevel", "C");

        DynamicObject change = TmcDataServiceHelper.newDynamicObject("tmbrm_archives_chg");
        new ArchivesChgHandle(archive, "tmbrm_archives_chg", "tmbrm_finorg_archives").setDefault(change);

        // References are copied as bare ids. org comes from the archive's manageorg, and
        // finorgname comes from the bank's name.
        assertEquals(10L, change.get("org"));
        assertEquals(20L, change.get("fintype"));
        assertEquals(201L, change.get("finorg"));
        assertEquals("Bank A", change.get("finorgname"));
        assertEquals("bd_bankcgsetting", change.get("finorgtype"));
        assertEquals(true, change.get("strategicbank"));
        assertEquals("H", change.get("relationlevel"));
        assertEquals("91350100M000100Y43", change.get("creditcode"));
        // The change bill gets no key and no status. It also gets no finorgentry rows, although
        // the archive has one.
        assertNull(change.get("id"));
        assertNull(change.get("billstatus"));
        assertTrue(change.getDynamicObjectCollection("finorgentry").isEmpty());
    }

    @Test
    void attachmentsOfABill() {
        // Bill 900 gets two attachments on attachmentpanel and one on otherpanel, so the
        // panel-filtered lookup below returns 2.
        attachment("attachmentpanel", "N1");
        attachment("attachmentpanel", "N2");
        attachment("otherpanel", "N3");
        RequestContext.get().setCurrUserId(5L);

        assertEquals(2, AttachmentHelper.getAttachements("tmbrm_access_apply", 900L, "attachmentpanel", "id,fnumber").size());
        AttachmentHelper.copyAttachment("tmbrm_access_apply", 900L, "attachmentpanel", "tmbrm_finorg_archives", 950L, "archivepanel");
        DynamicObjectCollection copies = AttachmentHelper.getAttachements("tmbrm_finorg_archives", 950L, "archivepanel",
                "id,fnumber,fattachmentname,FFileId,fcreatemen,fcreatetime");
        assertEquals(Arrays.asList("N1", "N2"), Arrays.asList(copies.get(0).getString("fnumber"), copies.get(1).getString("fnumber")));
        assertEquals("N1.pdf", copies.get(0).getString("fattachmentname"));
        // FFileId was selected but is read here in lower case, so field names are matched
        // regardless of case.
        assertEquals("file-N1", copies.get(0).getString("ffileid"));
        assertEquals(5L, copies.get(0).getLong("fcreatemen"));
        assertNotNull(copies.get(0).getDate("fcreatetime"));
        // Neither copy's id is bound to source bill 900. The copies are therefore new rows, not
        // re-pointed originals.
        assertEquals(0, QueryServiceHelper.query("bos_attachment", "id", new QFilter("id", "in",
                Arrays.asList(copies.get(0).get("id"), copies.get(1).get("id"))).and("FInterID", "=", "900").toArray()).size());

        // Only attachments whose number is in the list are copied: N2 out of N1 and N2.
        AttachmentHelper.copyAttachmentByAttNumber("tmbrm_access_apply", 900L, "attachmentpanel", "tmbrm_finorg_archives", 951L,
                "archivepanel", Collections.singletonList("N2"));
        DynamicObjectCollection chosen = AttachmentHelper.getAttachements("tmbrm_finorg_archives", 951L, "archivepanel", "fnumber");
        assertEquals(1, chosen.size());
        assertEquals("N2", chosen.get(0).getString("fnumber"));

        // Deleting clears only the given bill and panel; the source bill keeps its two
        // attachments.
        AttachmentHelper.deleteAttachements("tmbrm_finorg_archives", 950L, "archivepanel");
        assertTrue(AttachmentHelper.getAttachements("tmbrm_finorg_archives", 950L, "archivepanel", "id").isEmpty());
        assertEquals(2, AttachmentHelper.getAttachements("tmbrm_access_apply", 900L, "attachmentpanel", "id").size());

        // Bill 999 has no attachments, so nothing is copied. The store holds the three originals
        // plus the one copy on 951, 4 in all, because the two copies on 950 were deleted.
        AttachmentHelper.copyAttachment("tmbrm_access_apply", 999L, "attachmentpanel", "tmbrm_finorg_archives", 952L, "archivepanel");
        assertEquals(4, QueryServiceHelper.query("bos_attachment", "id", new QFilter[0]).size());
    }

    /**
     * Saves one attachment on access-apply bill 900 in the given panel. The file name and file id
     * are derived from the number, so each copy can be checked field by field.
     */
    private static void attachment(String panel, String number) {
        saved("bos_attachment", "FInterID", "900", "FBillType", "tmbrm_access_apply", "fattachmentpanel", panel, "fnumber", number,
                "fattachmentname", number + ".pdf", "fextname", "pdf", "fattachmentsize", 1024L, "fdescription", "scan",
                "FFileId", "file-" + number);
    }

    @Test
    void coOperationDataOfAnInstitution() {
        // Banks are recognised by the bd_finorgtype record whose number is FinOrgTypeEnum.BANK's.
        DynamicObject bankType = saved("bd_finorgtype", "number", FinOrgTypeEnum.BANK.getNumber());
        DynamicObject china = saved("bd_country", "number", "001", "name", "China");
        DynamicObject abroad = saved("bd_country", "number", "002", "name", "Abroad");
        DynamicObject bank = saved("bd_bankcgsetting", "id", 201L);
        DynamicObject otherBank = saved("bd_bankcgsetting", "id", 202L);
        // Bank 201 gets three institutions: one in China, one abroad and one with no country. A
        // fourth institution belongs to bank 202 and must not be picked up.
        Object chinese = saved("bd_finorginfo", "finorgtype", bankType, "bank_cate", bank, "country", china).getPkValue();
        Object foreign = saved("bd_finorginfo", "finorgtype", bankType, "bank_cate", bank, "country", abroad).getPkValue();
        Object noCountry = saved("bd_finorginfo", "finorgtype", bankType, "bank_cate", bank).getPkValue();
        saved("bd_finorginfo", "finorgtype", bankType, "bank_cate", otherBank, "country", china);
        Long chinaId = FinOrgCoDataHelper.getChinaId();
        assertEquals(china.getPkValue(), chinaId);

        // For a bank, the institutions whose bank_cate is that bank are split by country. China or
        // no country counts as domestic; any other country counts as overseas.
        FinOrgDataItem item = FinOrgCoDataHelper.initFinOrgData(bank, chinaId, 1L);

        assertTrue(item.isBank());
        assertEquals(Arrays.asList(chinese, noCountry), item.getDomesticIds());
        assertEquals(Collections.singletonList(foreign), item.getOverseaIds());
        DynamicObject coData = item.getCoData();
        // The co-operation bill starts in submitted status. Its number is prefixed with its entity
        // name, and it refers to the bank by id and to the org view that was passed in.
        assertEquals(BillStatusEnum.SUBMIT.getValue(), coData.get("billstatus"));
        assertTrue(coData.getString("billno").startsWith("tmbrm_finorg_codata-"));
        assertEquals("bd_bankcgsetting", coData.get("finorgtype"));
        assertEquals(201L, coData.get("finorg"));
        assertEquals(1L, coData.get("orgview"));
        coData.set("totalaccount", 4L);
        coData.getDynamicObjectCollection("depositentry").add(record("depositentry", "amount", BigDecimal.TEN));
        SaveServiceHelper.save(new DynamicObject[]{coData});

        // A second call for the same bank, here with org view 2, reuses the saved bill's key and
        // number. It resets totalaccount to 0 and clears the deposit rows.
        DynamicObject again = FinOrgCoDataHelper.initFinOrgData(bank, chinaId, 2L).getCoData();
        assertEquals(coData.getPkValue(), again.getPkValue());
        assertEquals(coData.get("billno"), again.get("billno"));
        assertEquals(0L, again.get("totalaccount"));
        assertTrue(again.getDynamicObjectCollection("depositentry").isEmpty());

        // A non-bank institution is expanded down its parent links. The root abroad is overseas,
        // while the child with no country and the grandchild in China are domestic.
        DynamicObject root = saved("bd_finorginfo", "country", abroad);
        DynamicObject child = saved("bd_finorginfo", "parent", root);
        Object grandchild = saved("bd_finorginfo", "parent", child, "country", china).getPkValue();
        FinOrgDataItem institution = FinOrgCoDataHelper.initFinOrgData(root, chinaId, 1L);
        assertFalse(institution.isBank());
        assertEquals(Arrays.asList(child.getPkValue(), grandchild), institution.getDomesticIds());
        assertEquals(Collections.singletonList(root.getPkValue()), institution.getOverseaIds());
        // getAllBank gathers every id of both items: 3 from the bank (2 domestic and 1 overseas)
        // and 3 from the institution tree, 6 in all.
        assertEquals(6, FinOrgCoDataHelper.getAllBank(Arrays.asList(item, institution)).size());

        // A country counts as China when it is the stored China record, a record named China with
        // another number, or a record with only a name. Another country or null does not count.
        assertTrue(FinOrgCoDataHelper.isChina(china));
        assertTrue(FinOrgCoDataHelper.isChina(record("bd_country", "number", "086", "name", "China")));
        assertTrue(FinOrgCoDataHelper.isChina(record("bd_country", "name", "中国")));
        assertFalse(FinOrgCoDataHelper.isChina(abroad));
        assertFalse(FinOrgCoDataHelper.isChina(null));
    }

    @Test
    void dateScopes() {
        // The deposits fall in the data year (one before and one after the data time), the year
        // before, two years before, and earlier. One deposit has no date.
        Date dataTime = date("2026-06-15");
        for (String day : new String[]{"2026-03-01", "2026-07-01", "2025-05-05", "2024-12-31", "2023-01-01"}) {
            saved("tmbrm_finorg_deposit", "bizdate", date(day));
        }
        saved("tmbrm_finorg_deposit", "bizdate", null);
        // YEAR runs from the start of the data year up to the data time. The later deposit in the
        // same year is left out.
        assertEquals(Arrays.asList(date("2026-03-01")), datesIn(FinOrgDateScopeEnum.YEAR, dataTime));
        assertEquals(Arrays.asList(date("2025-05-05")), datesIn(FinOrgDateScopeEnum.LAST_YEAR, dataTime));
        // YEAR_BEFORE_LAST is open backwards: it covers two years before the data year and every
        // earlier date.
        assertEquals(Arrays.asList(date("2024-12-31"), date("2023-01-01")), datesIn(FinOrgDateScopeEnum.YEAR_BEFORE_LAST, dataTime));
        // CURRENT takes all five dated deposits, including the one after the data time, and leaves
        // out only the undated one.
        assertEquals(5, datesIn(FinOrgDateScopeEnum.CURRENT, dataTime).size());

        // Each scope expands into [from, to, code] ranges, and the lists follow argument order.
        // CURRENT gives the data year up to the data time plus the nine whole years before it, 10
        // ranges coded C. YEAR_BEFORE_LAST gives the whole years from two to nine years back, 8
        // ranges coded A. Together that makes 18.
        List<Object[]> ranges = FinOrgCoDataHelper.getTdaDateListParam(dataTime, FinOrgDateScopeEnum.CURRENT, FinOrgDateScopeEnum.YEAR_BEFORE_LAST);
        assertEquals(18, ranges.size());
        assertArrayEquals(new Object[]{date("2026-01-01"), dataTime, "C"}, ranges.get(0));
        assertArrayEquals(new Object[]{date("2025-01-01"), date("2025-12-31"), "C"}, ranges.get(1));
        assertArrayEquals(new Object[]{date("2017-01-01"), date("2017-12-31"), "C"}, ranges.get(9));
        assertArrayEquals(new Object[]{date("2024-01-01"), date("2024-12-31"), "A"}, ranges.get(10));
        assertArrayEquals(new Object[]{date("2017-01-01"), date("2017-12-31"), "A"}, ranges.get(17));
        assertArrayEquals(new Object[]{date("2025-01-01"), date("2025-12-31"), "L"},
                FinOrgCoDataHelper.getTdaDateListParam(dataTime, FinOrgDateScopeEnum.LAST_YEAR).get(0));
    }

    /**
     * Runs the scope's bizdate filter against the saved deposits and returns the matching dates in
     * query order.
     */
    private static List<Object> datesIn(FinOrgDateScopeEnum scope, Date dataTime) {
        List<Object> dates = new ArrayList<>();
        QFilter filter = FinOrgCoDataHelper.getDateFilter("bizdate", scope, dataTime);
        QueryServiceHelper.query("tmbrm_finorg_deposit", "bizdate", filter.toArray()).forEach(row -> dates.add(row.get("bizdate")));
        return dates;
    }

    @Test
    void mergingAmounts() {
        // mergeArr adds the arrays element by element from the start index given. Elements before
        // that index come from the first array: a stays, 1 + 2 = 3, and 2.5 + 3 = 5.5.
        assertArrayEquals(new Object[]{"a", 3L, new BigDecimal("5.5")},
                FinOrgCoDataHelper.mergeArr(new Object[]{"a", 1L, new BigDecimal("2.5")}, new Object[]{"b", 2L, new BigDecimal("3")}, 1));
        DynamicObject first = record("tmbrm_finorg_codata", "name", "first", "amount", new BigDecimal("1.5"), "count", 2,
                "depositentry", rows(record("depositentry", "amount", BigDecimal.ONE)));
        DynamicObject second = record("tmbrm_finorg_codata", "name", "second", "amount", new BigDecimal("2"), "count", 3);
        // mergeList sums the named fields over the rows into a new record. All other values and
        // entry rows come from the first row: amount 1.5 + 2 = 3.5 and count 2 + 3 = 5. The first
        // row keeps its own values.
        DynamicObject merged = FinOrgCoDataHelper.mergeList(Arrays.asList(first, second), "amount", "count");
        assertEquals(new BigDecimal("3.5"), merged.get("amount"));
        assertEquals(5, merged.get("count"));
        assertEquals("first", merged.get("name"));
        assertEquals(1, merged.getDynamicObjectCollection("depositentry").size());
        assertEquals(new BigDecimal("1.5"), first.get("amount"));
        assertEquals(2, first.get("count"));
        // An empty list gives null, and so does mergeColumn with no fields. With fields,
        // mergeColumn sums them within one row: 1 + 2 + 3 = 6.
        assertNull(FinOrgCoDataHelper.mergeList(Collections.emptyList(), "amount"));
        assertEquals(6L, FinOrgCoDataHelper.mergeColumn(record("row", "a", 1L, "b", 2L, "c", 3L), "a", "b", "c"));
        assertNull(FinOrgCoDataHelper.mergeColumn(first));

        // add keeps the operand type for BigDecimal, Long and Integer. For strings it returns the
        // first operand.
        assertEquals(new BigDecimal("3.5"), FinOrgCoDataHelper.add(new BigDecimal("1.5"), new BigDecimal("2")));
        assertEquals(3L, FinOrgCoDataHelper.add(1L, 2L));
        assertEquals(3, FinOrgCoDataHelper.add(1, 2));
        assertEquals("x", FinOrgCoDataHelper.add("x", "y"));
        assertEquals(6L, FinOrgCoDataHelper.addMulti(1L, 2L, 3L));
        // rateToString gives the ratio as a percent with two decimals, so 1 / 3 gives 33.33%. A
        // zero divisor gives 0%.
        assertEquals("33.33%", FinOrgCoDataHelper.rateToString(BigDecimal.ONE, new BigDecimal("3")));
        assertEquals("0%", FinOrgCoDataHelper.rateToString(BigDecimal.ONE, BigDecimal.ZERO));
        // calcFieldExpress appends the same divisor to each field name to form a query expression.
        assertArrayEquals(new String[]{"amount/100000000", "loan/100000000"}, FinOrgCoDataHelper.calcFieldExpress(new String[]{"amount", "loan"}));
    }
}
