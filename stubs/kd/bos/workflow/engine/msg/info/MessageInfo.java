// Stand-in for the host platform's message of the message center: the fields a sender sets.
package kd.bos.workflow.engine.msg.info;

import java.util.Date;
import java.util.List;

/**
 * Plain holder of the message fields, with getters and setters and no checks; toString prints the
 * recipients, sender, template number and content URL for the sent-message log.
 */
public class MessageInfo {

    private List<Long> userIds;

    private Long senderId;

    private Date sendTime;

    private String type;

    private String entityNumber;

    private Long bizDataId;

    private String templateNumber;

    private String contentUrl;

    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public Long getSenderId() {
        return senderId;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    public Long getBizDataId() {
        return bizDataId;
    }

    public void setBizDataId(Long bizDataId) {
        this.bizDataId = bizDataId;
    }

    public String getTemplateNumber() {
        return templateNumber;
    }

    public void setTemplateNumber(String templateNumber) {
        this.templateNumber = templateNumber;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public String toString() {
        return "to " + userIds + " from " + senderId + " [" + templateNumber + "] " + contentUrl;
    }
}
