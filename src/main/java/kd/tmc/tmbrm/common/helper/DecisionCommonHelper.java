/*
 * Helpers over kd.bos.algo DataSet: one drops rows whose listed columns are all zero or null by
 * building a filter expression, and the other collects the distinct non-null values of one column
 * and then closes the set.
 */
package kd.tmc.tmbrm.common.helper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;

/** 
 * 决策分析公共工具类
 */
public class DecisionCommonHelper {
	
    /**
	 * @Description 去除指定列集合中全部数据为0或空的数据
	 * @param dataSet
	 * @param fields 被判断字段列表，只有这些字段全部为0或空才去除
	 * @return DataSet
	 */
	public static DataSet removeNoDataTreeDs(DataSet dataSet,List<String> fields ) {
		//保留任一被判断字段不为0且不为空的行
		String[] selectFields = dataSet.getRowMeta().getFieldNames();
		// The filter runs on a copy of the input, and selecting the original field names keeps the
		// same columns in the same order.
		return dataSet.copy().filter(getFilterStr(fields)).select(selectFields);
	}
	
	/**
	 * @Description 获取过滤字符串
	 * @param fields
	 * @return String
	 */
	private static String getFilterStr(List<String> fields) {
		StringBuilder stringBuilder = new StringBuilder();
		
		// For fields [a, b] the builder holds "( a !=0 and a!=null ) or ( b !=0 and b!=null ) or
		// ", so a row is kept if any field is non-zero and non-null.
		fields.forEach(o ->{
			stringBuilder.append("( ");
			stringBuilder.append(o);
			stringBuilder.append(" !=0 and ");
			stringBuilder.append(o);
			stringBuilder.append("!=null ) or ");
		});
		
		// Cutting the last 4 characters removes the trailing " or "; an empty list gives length 0,
		// and substring(0, -4) throws.
		return stringBuilder.substring(0, stringBuilder.length()-4);
	}
	
	/**
	 * @Description 获取数据集指定字段对应的值
	 * @param dSet 源数据集
	 * @param fieldName 要获取值的字段
	 * @return Set<T> 返回字段的值集合 
	 */
    public static <T> Set<T> getFieldValues(DataSet dSet, String fieldName,Class<T> clazz) {
    	Set<T> result = new HashSet<T>(1024);
		try {
			Iterator<Row> iterator = dSet.iterator();
			while (iterator.hasNext()) {
				Row row = iterator.next();
				// Only Long reads the column with getLong; any other class reads it with
				// getString. Null values are skipped, and the HashSet drops duplicates.
				if(Long.class.equals(clazz)){
					Long value = row.getLong(fieldName);
					if (value == null) {
						continue;
					}
					result.add((T)value);
				}else{
					String value = row.getString(fieldName);
					if (value == null) {
						continue;
					}
					result.add((T)value);
				}
			}
		} finally {
			// The set is closed in finally, even if reading fails, so the caller cannot iterate
			// dSet again afterwards.
			dSet.close();
		}
		return result;
	}
    
}
