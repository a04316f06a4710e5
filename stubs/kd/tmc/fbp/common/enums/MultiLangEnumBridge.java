// Stand-in for the treasury base's label of an enum constant: text loaded through ResManager.
package kd.tmc.fbp.common.enums;

import kd.bos.dataentity.resource.ResManager;

public class MultiLangEnumBridge {

    private final String text;

    private final String resourceId;

    private final String appId;

    public MultiLangEnumBridge(String text, String resourceId, String appId) {
        this.text = text;
        this.resourceId = resourceId;
        this.appId = appId;
    }

    public String loadKDString() {
        return ResManager.loadKDString(text, resourceId, appId);
    }
}
