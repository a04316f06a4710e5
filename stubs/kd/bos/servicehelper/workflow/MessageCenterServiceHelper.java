// Stand-in for the host platform's message center: sent messages are kept in a list that a caller
// can read, and logged.
package kd.bos.servicehelper.workflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.workflow.engine.msg.info.MessageInfo;

public class MessageCenterServiceHelper {

    private static final Log logger = LogFactory.getLog(MessageCenterServiceHelper.class);

    private static final List<MessageInfo> SENT = Collections.synchronizedList(new ArrayList<>());

    /** Returns the number of the message in the center. */
    public static Long sendMessage(MessageInfo message) {
        SENT.add(message);
        logger.info("message sent: " + message);
        return (long) SENT.size();
    }

    public static List<MessageInfo> getSentMessages() {
        return new ArrayList<>(SENT);
    }
}
