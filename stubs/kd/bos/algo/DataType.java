// Stand-in for the host platform's column types of a data set.
package kd.bos.algo;

import java.math.BigDecimal;

public enum DataType {

    LongType, BigDecimalType, StringType, ObjectType;

    /** The type of a computed column, from one of its values. */
    public static DataType of(Object value) {
        if (value instanceof BigDecimal || value instanceof Double || value instanceof Float) {
            return BigDecimalType;
        } else if (value instanceof Number) {
            return LongType;
        }
        return value instanceof String ? StringType : ObjectType;
    }
}
