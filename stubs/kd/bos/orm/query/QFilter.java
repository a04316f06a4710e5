// Stand-in for the host platform's query filter: a condition on a property path, joined left to
// right with further filters by and/or. The store tests it against stored objects through a
// property reader; "=", "in" (collection or array), ">=", "<" and "is not null" are known. A
// reference compares by its id, numbers by value whatever their class.
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private static final String IS_NOT_NULL = "is not null";

    private final String property;

    private final String cp;

    private final Object value;

    /** The filters joined to this one, each with "and" or "or", in the order they were joined. */
    private final List<Object[]> nests = new ArrayList<>(2);

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public static QFilter isNotNull(String property) {
        return new QFilter(property, IS_NOT_NULL, null);
    }

    public QFilter and(QFilter filter) {
        nests.add(new Object[]{"and", filter});
        return this;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter or(QFilter filter) {
        nests.add(new Object[]{"or", filter});
        return this;
    }

    public QFilter or(String property, String cp, Object value) {
        return or(new QFilter(property, cp, value));
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    /** Every property path this filter and its joined filters read. */
    public List<String> getProperties() {
        List<String> properties = new ArrayList<>();
        properties.add(property);
        for (Object[] nest : nests) {
            properties.addAll(((QFilter) nest[1]).getProperties());
        }
        return properties;
    }

    /** Tests the filter with reader giving the value of a property path. */
    public boolean test(Function<String, Object> reader) {
        boolean result = compare(reader.apply(property));
        for (Object[] nest : nests) {
            boolean next = ((QFilter) nest[1]).test(reader);
            result = "and".equals(nest[0]) ? result && next : result || next;
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean compare(Object actual) {
        switch (cp) {
            case "=":
                return same(actual, value);
            case "in":
                Collection<?> values = value instanceof Collection ? (Collection<?>) value
                        : value instanceof Object[] ? Arrays.asList((Object[]) value) : Arrays.asList(value);
                return values.stream().anyMatch(v -> same(actual, v));
            case ">=":
            case "<":
                if (actual == null || value == null) {
                    return false;
                }
                int order = actual instanceof Number ? decimal(actual).compareTo(decimal(value))
                        : ((Comparable) actual).compareTo(value);
                return ">=".equals(cp) ? order >= 0 : order < 0;
            case IS_NOT_NULL:
                return actual != null;
            default:
                throw new IllegalArgumentException("unknown compare: " + cp);
        }
    }

    /** Equality of a stored value and a filter value: references by id, numbers by value. */
    public static boolean same(Object a, Object b) {
        a = a instanceof DynamicObject ? ((DynamicObject) a).getPkValue() : a;
        b = b instanceof DynamicObject ? ((DynamicObject) b).getPkValue() : b;
        if (a instanceof Number && b instanceof Number) {
            return decimal(a).compareTo(decimal(b)) == 0;
        }
        return Objects.equals(a, b);
    }

    private static BigDecimal decimal(Object number) {
        return new BigDecimal(number.toString());
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(property).append(' ').append(cp);
        if (!IS_NOT_NULL.equals(cp)) {
            text.append(' ').append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
        }
        for (Object[] nest : nests) {
            text.append(' ').append(nest[0]).append(" (").append(nest[1]).append(')');
        }
        return text.toString();
    }
}
