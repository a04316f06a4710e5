/*
 * Builds platform data objects for tests from alternating field/value arguments, optionally saves
 * them, wraps rows in a collection and parses yyyy-MM-dd dates. The saved variant reuses the
 * record builder and saves the object it returns.
 */
package kd.tmc.tmbrm.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;

/** Builds records as a caller would and saves them into the store. */
final class TestData {

    /** A new record of the entity with the field/value pairs set. */
    static DynamicObject record(String entity, Object... fieldValues) {
        DynamicObject object = TmcDataServiceHelper.newDynamicObject(entity);
        // The arguments alternate name and value, so ("name", "A", "amount", 5) sets two fields.
        // An odd count reads past the end and throws ArrayIndexOutOfBoundsException, and a
        // non-String name throws ClassCastException.
        for (int i = 0; i < fieldValues.length; i += 2) {
            object.set((String) fieldValues[i], fieldValues[i + 1]);
        }
        return object;
    }

    static DynamicObject saved(String entity, Object... fieldValues) {
        DynamicObject object = record(entity, fieldValues);
        SaveServiceHelper.save(new DynamicObject[]{object});
        return object;
    }

    static DynamicObjectCollection rows(DynamicObject... rows) {
        DynamicObjectCollection collection = new DynamicObjectCollection();
        collection.addAll(Arrays.asList(rows));
        return collection;
    }

    static Date date(String day) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month instead of failing. Text that does not fit the pattern fails and becomes an
            // unchecked IllegalArgumentException that carries the text.
            return new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }
}
