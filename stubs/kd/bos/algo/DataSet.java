// Stand-in for the host platform's data set: rows in memory, read once (filter, select, groupBy,
// leftJoin and iterator each use the set up; copy does not). Filter and select expressions are
// evaluated by commons-jexl3 in its non-strict mode over the row's columns.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;

public class DataSet implements Iterable<Row> {

    private static final JexlEngine JEXL = new JexlBuilder().strict(false).silent(false).create();

    /** "expr alias": an expression not ending in an operator, then a name. */
    private static final Pattern ALIASED = Pattern.compile("^(.*[\\w)])\\s+([A-Za-z_]\\w*)$");

    private final String name;

    private final RowMeta rowMeta;

    private final List<Object[]> rows;

    private boolean used;

    DataSet(String name, RowMeta rowMeta, List<Object[]> rows) {
        this.name = name;
        this.rowMeta = rowMeta;
        this.rows = rows;
    }

    public RowMeta getRowMeta() {
        return rowMeta;
    }

    public DataSet copy() {
        check();
        return new DataSet(name, rowMeta, new ArrayList<>(rows));
    }

    public DataSet filter(String expression) {
        JexlExpression filter = JEXL.createExpression(expression);
        List<Object[]> kept = new ArrayList<>();
        for (Object[] values : use()) {
            if (Boolean.TRUE.equals(filter.evaluate(context(values)))) {
                kept.add(values);
            }
        }
        return new DataSet(name, rowMeta, kept);
    }

    /** Each item is "expr" or "expr alias", e.g. "amount * rate amount". */
    public DataSet select(String[] items) {
        String[] names = new String[items.length];
        JexlExpression[] expressions = new JexlExpression[items.length];
        for (int i = 0; i < items.length; i++) {
            Matcher aliased = ALIASED.matcher(items[i].trim());
            String expression = aliased.matches() ? aliased.group(1).trim() : items[i].trim();
            names[i] = aliased.matches() ? aliased.group(2) : expression;
            expressions[i] = JEXL.createExpression(expression);
        }
        List<Object[]> selected = new ArrayList<>();
        for (Object[] values : use()) {
            MapContext context = context(values);
            Object[] result = new Object[items.length];
            for (int i = 0; i < items.length; i++) {
                result[i] = expressions[i].evaluate(context);
            }
            selected.add(result);
        }
        DataType[] types = new DataType[items.length];
        for (int i = 0; i < items.length; i++) {
            int index = rowMeta.getFieldIndex(names[i]);
            types[i] = index >= 0 && names[i].equalsIgnoreCase(expressions[i].getSourceText().trim())
                    ? rowMeta.getDataTypes()[index] : computedType(selected, i);
        }
        return new DataSet(name, new RowMeta(names, types), selected);
    }

    /** The type of a computed column from its first value; amounts when it has none. */
    private static DataType computedType(List<Object[]> rows, int column) {
        for (Object[] row : rows) {
            if (row[column] != null) {
                return DataType.of(row[column]);
            }
        }
        return DataType.BigDecimalType;
    }

    public GroupbyDataSet groupBy(String[] fields) {
        return new GroupbyDataSet(new DataSet(name, rowMeta, use()), fields);
    }

    public JoinDataSet leftJoin(DataSet right) {
        return new JoinDataSet(new DataSet(name, rowMeta, use()), right);
    }

    @Override
    public Iterator<Row> iterator() {
        Iterator<Object[]> values = use().iterator();
        return new Iterator<Row>() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Row next() {
                return new Row(rowMeta, values.next());
            }
        };
    }

    public void close() {
        used = true;
    }

    private List<Object[]> use() {
        check();
        used = true;
        return rows;
    }

    private void check() {
        if (used) {
            throw new IllegalStateException("data set " + name + " has been read or closed already");
        }
    }

    private MapContext context(Object[] values) {
        MapContext context = new MapContext();
        String[] names = rowMeta.getFieldNames();
        for (int i = names.length - 1; i >= 0; i--) {
            context.set(names[i], values[i]);
        }
        return context;
    }
}
