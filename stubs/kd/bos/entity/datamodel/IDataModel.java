// Stand-in for the host platform's form data model.
package kd.bos.entity.datamodel;

public interface IDataModel {

    /** Appends a row to the entry and returns its index. */
    int createNewEntryRow(String entry);

    /** Sets a field of the row of the entry last worked on, or of the head when none was. */
    void setValue(String key, Object value, int row);
}
