/*
 * Notifies the evaluator of an evaluation task through the message center, with a link that opens
 * the task in view mode.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.url.UrlService;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.tmbrm.common.constant.TmbrmEntityConst;

public class MessageSendHelper {

    private static final Log logger = LogFactory.getLog(MessageSendHelper.class);

    /**
     * Only the evaluator field is loaded, and that user is the single receiver. The current user
     * is the sender, and the eval_task_notify template renders the text. The link joins the domain
     * context URL with the task form id, the task's pkId and the view operation status.
     */
    public static void sendMessage(Long taskId) {
        DynamicObject task = TmcDataServiceHelper.loadSingle(taskId,"tmbrm_evalute_task", "evaluator");
        MessageInfo message = new MessageInfo();
        List<Long> receivers = new ArrayList<Long>();
        receivers.add(task.getDynamicObject("evaluator").getLong("id"));
        message.setUserIds(receivers);
        message.setSenderId(RequestContext.get().getCurrUserId());
        message.setSendTime(new Date());
        message.setType("message");
        message.setEntityNumber("tmbrm_evalute_task");
        message.setBizDataId(taskId);
        message.setTemplateNumber("eval_task_notify");
        String clientUrl = UrlService.getDomainContextUrl();
        String contentUrl = clientUrl + "/index.html?formId=" + TmbrmEntityConst.TMBRM_EVALUTE_TASK + "&pkId=" + taskId + "&operationStatus=view";
        logger.info("发送消息contentUrl: " + contentUrl);
        message.setContentUrl(contentUrl);
        MessageCenterServiceHelper.sendMessage(message);

    }
}
