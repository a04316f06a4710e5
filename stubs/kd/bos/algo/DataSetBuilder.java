// Stand-in for the host platform's data set builder: collects rows, then builds the data set.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.List;

public class DataSetBuilder {

    private final String name;

    private final RowMeta rowMeta;

    private final List<Object[]> rows = new ArrayList<>();

    DataSetBuilder(String name, RowMeta rowMeta) {
        this.name = name;
        this.rowMeta = rowMeta;
    }

    public DataSetBuilder append(Object[] values) {
        rows.add(values.clone());
        return this;
    }

    public DataSet build() {
        return new DataSet(name, rowMeta, rows);
    }
}
