/*
 * Reads, copies and deletes bos_attachment rows, each found by bill type, bill id and attachment
 * panel key. getFilters builds that three-part filter; getAttachements and deleteAttachements use
 * it directly, and copyAttachmentByAttNumber adds an fnumber filter before passing it to
 * copyAttachmentByFilters. copyAttachment builds the same three filters inline and copies in the
 * same way. A copy inserts new rows for the target bill that carry the source FFileId, so they
 * point at the existing stored file rather than a new one.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;

public class AttachmentHelper {
    
	private static final Log logger = LogFactory.getLog(AttachmentHelper.class);
	
	/**
	 * Every query, delete and new row in this class uses this one entity.
	 */
	private static final String ATTA_ENTITY = "bos_attachment";
	
	/**
	 * @Description 复制附件
	 * @param srcBillType 源单据类型
	 * @param srcBillId 源单id
	 * @param srcAttPanel 源单附件面板key
	 * @param targetBillType 目标单据类型
	 * @param targetBillId 目标单据id
	 * @param targetAttPanel 目标单据附件面板key
	 * @param attNumbers 需要复制的附件编号
	 * @return void
	 */
	public static  void copyAttachmentByAttNumber(String srcBillType,long srcBillId,String srcAttPanel,
			String targetBillType,long targetBillId,String targetAttPanel,List<String> attNumbers) {
		
		QFilter numfilter = new QFilter("fnumber", "in", attNumbers);
		List<QFilter> queryfilters = getFilters(srcBillType, srcBillId, srcAttPanel);
		// getFilters returns a new ArrayList, so adding to it here does not affect any other
		// caller.
		queryfilters.add(numfilter);
		copyAttachmentByFilters(targetBillType,targetBillId,targetAttPanel,queryfilters);
		
	}
	
	/**
	 * @Description 获取附件列表
	 * @param billType
	 * @param billId
	 * @param attachPanel
	 * @param selectField
	 * @return
	 * @return DynamicObjectCollection
	 */
	public static DynamicObjectCollection getAttachements(String billType,long billId,String attachPanel,String selectField) {
		// selectField is passed straight to the query as its field list, for example
		// "fnumber,fattachmentname", and only attachments on the given bill and panel are
		// returned.
		return QueryServiceHelper.query(ATTA_ENTITY,selectField,
				getFilters(billType, billId, attachPanel).toArray(new QFilter[0]));
	}
	
	/**
	 * @Description 删除附件
	 * @param targetBillType
	 * @param targetBillId
	 * @param targetAttPanel
	 * @return void
	 */
	public static void deleteAttachements(String targetBillType,long targetBillId,String targetAttPanel) {
		// Removes every attachment row matching the bill type, bill id and panel, with no other
		// condition applied.
		DeleteServiceHelper.delete(ATTA_ENTITY, getFilters(targetBillType, targetBillId, targetAttPanel).toArray(new QFilter[0]));
	}
	
	/**
	 * 复制附件
	 * @param srcBillType 源单据类型
	 * @param srcBillId 源单id
	 * @param srcAttPanel 源单附件面板key
	 * @param targetBillType 目标单据类型
	 * @param targetBillId 目标单据id
	 * @param targetAttPanel 目标单据附件面板key
	 */
	public static  void copyAttachment(String srcBillType,long srcBillId,String srcAttPanel,
			String targetBillType,long targetBillId,String targetAttPanel){
		ORM orm = ORM.create();
    	// The source bill id is compared as a string because FInterID holds the id as text; new
    	// rows store it the same way.
    	QFilter[] qFilters = new QFilter[] {
    			new QFilter("FInterID", QCP.equals, String.valueOf(srcBillId)),
    			new QFilter("FBillType", QCP.equals, srcBillType),
    			new QFilter("fattachmentpanel", QCP.equals, srcAttPanel)};
    	String selectFields = "fattachmentname,fnumber,fextname,fattachmentsize,fdescription,FFileId";
    	DynamicObjectCollection dbAttachments = QueryServiceHelper.query(ATTA_ENTITY, selectFields, qFilters);
    	// The three filters and the row count are logged so an empty copy can be traced to the
    	// filter that matched nothing.
    	logger.info("@@copyAttachment过滤条件:"+qFilters[0]+"&"+qFilters[1]+"&"+qFilters[2]+"查询到附件"+dbAttachments.size()+"个");
    	List<DynamicObject> newAttachments = new ArrayList<>(dbAttachments.size());
    	// Reserves one id per source row in a single call; ids[i++] pairs them with rows in
    	// iteration order, so 3 source rows use ids[0] to ids[2].
    	long[] ids = orm.genLongIds(ATTA_ENTITY, dbAttachments.size());
    	int i = 0;
    	for (DynamicObject dbAttachment : dbAttachments) {
    		String attName = (String)dbAttachment.get("fattachmentname");
    		DynamicObject newAttachment = TmcDataServiceHelper.newDynamicObject(ATTA_ENTITY);
    		newAttachment.set("id", ids[i++]);
    		newAttachment.set("FNUMBER",dbAttachment.get("fnumber"));
    		newAttachment.set("FBillType", targetBillType);
    		newAttachment.set("FInterID", String.valueOf(targetBillId));
    		// Creation and modification time are equal within one row, but each row takes its own
    		// Date, so rows can differ by milliseconds.
    		Date today = new Date();
    		newAttachment.set("FModifyTime", today);
    		newAttachment.set("fcreatetime", today);
    		// Both the alias and the attachment name take the source name, so the copy shows the
    		// same file name as the original.
    		newAttachment.set("FaliasFileName", attName);
    		logger.info("@@附件名称:"+attName);
    		newAttachment.set("FAttachmentName",attName);
    		
    		newAttachment.set("FExtName", dbAttachment.get("fextname"));
    		newAttachment.set("FATTACHMENTSIZE", dbAttachment.get("fattachmentsize"));
    		// The creator is the user of the current request, not the creator of the source
    		// attachment.
    		newAttachment.set("FCREATEMEN", RequestContext.get().getCurrUserId());
    		newAttachment.set("fattachmentpanel",targetAttPanel);
    		newAttachment.set("fdescription", dbAttachment.get("fdescription"));
    		newAttachment.set("FFileId", dbAttachment.get("FFileId"));
    		newAttachments.add(newAttachment);
		}
    	// With no matching source rows the list is empty and no save is made.
    	if (newAttachments.size() > 0) {
    		SaveServiceHelper.save(newAttachments.toArray(new DynamicObject[0]));
		}
	}
	
	/**
	 * @Description 获取过滤器
	 * @param srcBillType
	 * @param srcBillId
	 * @param srcAttPanel
	 * @return
	 * @return List<QFilter>
	 */
	public static List<QFilter> getFilters(String srcBillType,long srcBillId,String srcAttPanel){
		// The list holds the bill id, bill type and panel filters, which are combined when passed
		// as an array to the query and delete calls.
		List<QFilter> qFilters = new ArrayList<>(3);
		qFilters.add(new QFilter("FInterID", QCP.equals, String.valueOf(srcBillId)));
		qFilters.add(new QFilter("FBillType", QCP.equals, srcBillType));
		qFilters.add(new QFilter("fattachmentpanel", QCP.equals, srcAttPanel));
		return qFilters;
	}
	
	/**
	 * @Description 复制附件
	 * @param targetBillType 目标单据类型
	 * @param targetBillId 目标单据id
	 * @param targetAttPanel 目标单据附件面板
	 * @param filters
	 * @return void
	 */
	public static void copyAttachmentByFilters(String targetBillType,long targetBillId,String targetAttPanel,List<QFilter> filters) {
		logger.info("@@copyAttachmentByFilters:"+filters);
		ORM orm = ORM.create();
		String selectFields = "fattachmentname,fnumber,fextname,fattachmentsize,fdescription,FFileId";
    	DynamicObjectCollection dbAttachments = QueryServiceHelper.query(ATTA_ENTITY, selectFields, filters.toArray(new QFilter[0]));
    	List<DynamicObject> newAttachments = new ArrayList<>(dbAttachments.size());
    	// One id is reserved for each queried row; with zero rows the loop does not run and the
    	// save below is skipped.
    	long[] ids = orm.genLongIds(ATTA_ENTITY, dbAttachments.size());
    	int i = 0;
    	for (DynamicObject dbAttachment : dbAttachments) {
    		String attName = (String)dbAttachment.get("fattachmentname");
    		DynamicObject newAttachment = TmcDataServiceHelper.newDynamicObject(ATTA_ENTITY);
    		newAttachment.set("id", ids[i++]);
    		newAttachment.set("FNUMBER",dbAttachment.get("fnumber"));
    		newAttachment.set("FBillType", targetBillType);
    		newAttachment.set("FInterID", String.valueOf(targetBillId));
    		Date today = new Date();
    		newAttachment.set("FModifyTime", today);
    		newAttachment.set("fcreatetime", today);
    		newAttachment.set("FaliasFileName", attName);
    		newAttachment.set("FAttachmentName",attName);
    		logger.info("@@附件名称:"+attName);
    		newAttachment.set("FExtName", dbAttachment.get("fextname"));
    		newAttachment.set("FATTACHMENTSIZE", dbAttachment.get("fattachmentsize"));
    		newAttachment.set("FCREATEMEN", RequestContext.get().getCurrUserId());
    		newAttachment.set("fattachmentpanel",targetAttPanel);
    		newAttachment.set("fdescription", dbAttachment.get("fdescription"));
    		newAttachment.set("FFileId", dbAttachment.get("FFileId"));
    		newAttachments.add(newAttachment);
		}
    	if (newAttachments.size() > 0) {
    		SaveServiceHelper.save(newAttachments.toArray(new DynamicObject[0]));
		}
	}
	
	
}
