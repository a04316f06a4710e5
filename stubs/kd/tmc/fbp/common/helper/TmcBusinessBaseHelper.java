// Stand-in for the treasury base's exchange rate service over the store's bd_exrate rows
// (fromcurrency, tocurrency, rate, effectdate). One rate table serves every org here.
package kd.tmc.fbp.common.helper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kd.bos.algo.Algo;
import kd.bos.algo.DataSetBuilder;
import kd.bos.algo.DataSet;
import kd.bos.algo.DataType;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;

public class TmcBusinessBaseHelper {

    /**
     * Rows (tarcurrency, rate): per listed currency the latest rate to the target currency effective
     * on or before the date; 1 for the target itself; no row when no rate is stored.
     */
    public static DataSet getExChangeDataSet(List<Long> currencyIds, Long tarCurrencyId, Long orgId, Date date, boolean orgWay) {
        RowMeta rowMeta = new RowMeta(new String[]{"tarcurrency", "rate"}, new DataType[]{DataType.LongType, DataType.BigDecimalType});
        DataSetBuilder builder = Algo.create("exchangeRate").createDataSetBuilder(rowMeta);
        for (Long currencyId : currencyIds) {
            if (currencyId == null) {
                continue;
            }
            if (currencyId.equals(tarCurrencyId)) {
                builder.append(new Object[]{currencyId, BigDecimal.ONE});
                continue;
            }
            QFilter filter = new QFilter("fromcurrency", "=", currencyId).and("tocurrency", "=", tarCurrencyId);
            DynamicObject latest = null;
            for (DynamicObject rate : MemoryStore.load("bd_exrate", filter.toArray())) {
                Date effect = rate.getDate("effectdate");
                if (!effect.after(date) && (latest == null || effect.after(latest.getDate("effectdate")))) {
                    latest = rate;
                }
            }
            if (latest != null) {
                builder.append(new Object[]{currencyId, latest.getBigDecimal("rate")});
            }
        }
        return builder.build();
    }
}
