// Stand-in for the extension SDK's reference indicator plug-in point, implemented by the module's
// users.
package kd.sdk.tmc.tmbrm.extpoint;

import java.util.List;

import kd.sdk.tmc.tmbrm.extpoint.bean.RefDataItem;
import kd.sdk.tmc.tmbrm.extpoint.bean.RefDataRequest;

public interface IEvaluationRefData {

    List<RefDataItem> getDataItemValue(RefDataRequest request);
}
