// Stand-in for the host platform's ORM: hands out fresh ids from the in-memory store.
package kd.bos.orm;

public class ORM {

    public static ORM create() {
        return new ORM();
    }

    public long[] genLongIds(String entity, int count) {
        return MemoryStore.newIds(count);
    }
}
