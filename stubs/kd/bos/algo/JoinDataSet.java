// Stand-in for the host platform's left join of two data sets: rows of the left set with the rows
// of the right set whose key equals theirs; a left row with none gets nulls.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.List;

import kd.bos.orm.query.QFilter;

public class JoinDataSet {

    private final DataSet left;

    private final DataSet right;

    private String leftField;

    private String rightField;

    private String[] selectItems;

    JoinDataSet(DataSet left, DataSet right) {
        this.left = left;
        this.right = right;
    }

    public JoinDataSet on(String leftField, String rightField) {
        this.leftField = leftField;
        this.rightField = rightField;
        return this;
    }

    public JoinDataSet select(String[] selectItems) {
        this.selectItems = selectItems.clone();
        return this;
    }

    public DataSet finish() {
        String[] leftNames = left.getRowMeta().getFieldNames();
        String[] rightNames = right.getRowMeta().getFieldNames();
        String[] names = new String[leftNames.length + rightNames.length];
        DataType[] types = new DataType[names.length];
        System.arraycopy(leftNames, 0, names, 0, leftNames.length);
        System.arraycopy(rightNames, 0, names, leftNames.length, rightNames.length);
        System.arraycopy(left.getRowMeta().getDataTypes(), 0, types, 0, leftNames.length);
        System.arraycopy(right.getRowMeta().getDataTypes(), 0, types, leftNames.length, rightNames.length);
        List<Object[]> rightRows = new ArrayList<>();
        for (Row row : right) {
            Object[] values = new Object[rightNames.length];
            for (int i = 0; i < rightNames.length; i++) {
                values[i] = row.get(rightNames[i]);
            }
            rightRows.add(values);
        }
        int rightKey = right.getRowMeta().getFieldIndex(rightField);
        List<Object[]> joined = new ArrayList<>();
        for (Row row : left) {
            Object[] leftValues = new Object[leftNames.length];
            for (int i = 0; i < leftNames.length; i++) {
                leftValues[i] = row.get(leftNames[i]);
            }
            boolean matched = false;
            for (Object[] rightValues : rightRows) {
                if (row.get(leftField) != null && QFilter.same(row.get(leftField), rightValues[rightKey])) {
                    joined.add(concat(leftValues, rightValues));
                    matched = true;
                }
            }
            if (!matched) {
                joined.add(concat(leftValues, new Object[rightNames.length]));
            }
        }
        DataSet result = new DataSet("leftJoin", new RowMeta(names, types), joined);
        return selectItems == null ? result : result.select(selectItems);
    }

    private static Object[] concat(Object[] a, Object[] b) {
        Object[] values = new Object[a.length + b.length];
        System.arraycopy(a, 0, values, 0, a.length);
        System.arraycopy(b, 0, values, a.length, b.length);
        return values;
    }
}
