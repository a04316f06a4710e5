// Stand-in for the host platform's database: a table of object copies per entity name, kept in
// memory. The save, delete, query and load helpers of the stand-ins all work over it. Loads and
// queries return copies, so a change counts only once it is saved.
package kd.bos.orm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.DynamicObjectType;
import kd.bos.orm.query.QFilter;

public class MemoryStore {

    private static final Map<String, Map<Object, DynamicObject>> TABLES = new ConcurrentHashMap<>();

    private static final AtomicLong LAST_ID = new AtomicLong(100000L);

    public static long[] newIds(int count) {
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = LAST_ID.incrementAndGet();
        }
        return ids;
    }

    /** Empties every table. */
    public static void clear() {
        TABLES.clear();
    }

    /** Stores a copy of each object under its entity name; an empty id gets a new one. */
    public static void save(DynamicObject... objects) {
        for (DynamicObject object : objects) {
            Object id = object.getPkValue();
            if (id == null || (id instanceof Number && ((Number) id).longValue() == 0L)) {
                id = newIds(1)[0];
                object.set("id", id);
            }
            table(object.getDataEntityType().getName()).put(id, copy(object));
        }
    }

    /** Copies every field of src into dst, entry rows as new rows; references stay shared. */
    public static DynamicObject copy(DynamicObject src, DynamicObject dst) {
        for (String field : src.getFieldNames()) {
            Object value = src.get(field);
            if (value instanceof DynamicObjectCollection) {
                DynamicObjectCollection rows = new DynamicObjectCollection();
                for (DynamicObject row : (DynamicObjectCollection) value) {
                    rows.add(copy(row));
                }
                value = rows;
            }
            dst.set(field, value);
        }
        return dst;
    }

    /** A new object of the same type holding a copy of every field. */
    public static DynamicObject copy(DynamicObject src) {
        return copy(src, new DynamicObject(src.getDynamicObjectType()));
    }

    public static DynamicObject loadById(String entity, Object pk) {
        for (Map.Entry<Object, DynamicObject> stored : table(entity).entrySet()) {
            if (QFilter.same(stored.getKey(), pk)) {
                return copy(stored.getValue());
            }
        }
        return null;
    }

    /** Copies of the stored objects for which some entry row (or the head) passes every filter. */
    public static List<DynamicObject> load(String entity, QFilter[] filters) {
        List<DynamicObject> result = new ArrayList<>();
        for (DynamicObject stored : table(entity).values()) {
            if (!matchRows(stored, new ArrayList<>(), filters).isEmpty()) {
                result.add(copy(stored));
            }
        }
        return result;
    }

    /** Removes the objects that load would give and returns their count. */
    public static int delete(String entity, QFilter[] filters) {
        int count = 0;
        for (DynamicObject object : load(entity, filters)) {
            table(entity).remove(object.getPkValue());
            count++;
        }
        return count;
    }

    /**
     * Flat rows: select items are comma-separated "path" or "path alias"; a path ending at a
     * reference gives its id; a path into an entry gives one row per entry row, and filters on that
     * entry are tested per row. orderBy is "field [asc|desc]", several joined by commas.
     */
    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters, String orderBy) {
        List<String[]> items = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (String item : selectFields.split(",")) {
            String[] parts = item.trim().split("\\s+");
            items.add(new String[]{parts[0], parts.length > 1 ? parts[1] : parts[0]});
            paths.add(parts[0]);
        }
        DynamicObjectCollection rows = new DynamicObjectCollection();
        for (DynamicObject stored : table(entity).values()) {
            for (Function<String, Object> reader : matchRows(stored, paths, filters)) {
                DynamicObject row = new DynamicObject(new DynamicObjectType(entity));
                for (String[] item : items) {
                    row.set(item[1], reader.apply(item[0]));
                }
                rows.add(row);
            }
        }
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            Comparator<DynamicObject> order = null;
            for (String key : orderBy.split(",")) {
                String[] parts = key.trim().split("\\s+");
                @SuppressWarnings({"unchecked", "rawtypes"})
                Comparator<DynamicObject> next = Comparator.comparing(r -> (Comparable) r.get(parts[0]),
                        Comparator.nullsLast(Comparator.naturalOrder()));
                next = parts.length > 1 && "desc".equalsIgnoreCase(parts[1]) ? next.reversed() : next;
                order = order == null ? next : order.thenComparing(next);
            }
            rows.sort(order);
        }
        return rows;
    }

    /**
     * Readers of the property paths of an object that pass every filter: one per row of the entry
     * that the paths or filters name, or one for the object itself when they name no entry.
     */
    private static List<Function<String, Object>> matchRows(DynamicObject object, List<String> paths, QFilter[] filters) {
        List<String> allPaths = new ArrayList<>(paths);
        for (QFilter filter : filters == null ? new QFilter[0] : filters) {
            allPaths.addAll(filter.getProperties());
        }
        String entry = null;
        for (String path : allPaths) {
            int dot = path.indexOf('.');
            if (dot > 0 && object.get(path.substring(0, dot)) instanceof DynamicObjectCollection) {
                entry = path.substring(0, dot);
                break;
            }
        }
        List<Function<String, Object>> readers = new ArrayList<>();
        if (entry == null) {
            readers.add(path -> read(object, path));
        } else {
            String prefix = entry.toLowerCase() + ".";
            for (DynamicObject row : object.getDynamicObjectCollection(entry)) {
                readers.add(path -> path.toLowerCase().startsWith(prefix)
                        ? read(row, path.substring(prefix.length())) : read(object, path));
            }
        }
        readers.removeIf(reader -> {
            for (QFilter filter : filters == null ? new QFilter[0] : filters) {
                if (!filter.test(reader)) {
                    return true;
                }
            }
            return false;
        });
        return readers;
    }

    /** The value at a dotted path; a path ending at a reference gives the reference's id. */
    private static Object read(DynamicObject object, String path) {
        Object value = object;
        for (String field : path.split("\\.")) {
            if (!(value instanceof DynamicObject)) {
                return null;
            }
            value = ((DynamicObject) value).get(field);
        }
        return value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
    }

    private static Map<Object, DynamicObject> table(String entity) {
        return TABLES.computeIfAbsent(entity.toLowerCase(), name -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }
}
