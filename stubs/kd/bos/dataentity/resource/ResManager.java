// Stand-in for the host platform's resource manager. There are no language packs here, so a
// string's text is the one the caller passes, with {0}, {1}... filled from the arguments.
package kd.bos.dataentity.resource;

import java.text.MessageFormat;

public class ResManager {

    public static String loadKDString(String text, String resourceId, String appId, Object... args) {
        return args == null || args.length == 0 ? text : MessageFormat.format(text, args);
    }
}
