// Stand-in for the host platform's grouping of a data set; here the distinct rows of the fields.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupbyDataSet {

    private final DataSet source;

    private final String[] fields;

    GroupbyDataSet(DataSet source, String[] fields) {
        this.source = source;
        this.fields = fields.clone();
    }

    public DataSet finish() {
        RowMeta sourceMeta = source.getRowMeta();
        DataType[] types = new DataType[fields.length];
        for (int i = 0; i < fields.length; i++) {
            types[i] = sourceMeta.getDataTypes()[sourceMeta.getFieldIndex(fields[i])];
        }
        Map<List<Object>, Object[]> groups = new LinkedHashMap<>();
        for (Row row : source) {
            Object[] values = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) {
                values[i] = row.get(fields[i]);
            }
            groups.putIfAbsent(Arrays.asList(values), values);
        }
        return new DataSet("groupBy", new RowMeta(fields, types), new ArrayList<>(groups.values()));
    }
}
