// Stand-in for the treasury base's code rules: the next number of an entity, e.g. <entity>-000001.
package kd.tmc.fbp.common.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kd.bos.dataentity.entity.DynamicObject;

public class CodeRuleHelper {

    private static final Map<String, AtomicInteger> LAST_NUMBERS = new ConcurrentHashMap<>();

    public static String generateNumber(String entity, DynamicObject bill, String orgId, String ruleId) {
        int next = LAST_NUMBERS.computeIfAbsent(entity, key -> new AtomicInteger()).incrementAndGet();
        return String.format("%s-%06d", entity, next);
    }
}
