// Stand-in for the host platform's metadata cache: an entity's field types are read from the
// module's schema file metadata/<entity>.properties (field=combo|boolean|basedata).
package kd.bos.entity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import kd.bos.exception.KDBizException;

public class EntityMetadataCache {

    public static MainEntityType getDataEntityType(String entity) {
        Properties fields = new Properties();
        try (InputStream in = EntityMetadataCache.class.getResourceAsStream("/metadata/" + entity + ".properties")) {
            if (in == null) {
                throw new KDBizException("no metadata for entity: " + entity);
            }
            fields.load(in);
        } catch (IOException e) {
            throw new KDBizException(e.getMessage());
        }
        return new MainEntityType(entity, fields);
    }
}
