/*
 * Stand-in for the host platform's API: the coding-rule service. It answers null for an entity
 * without a rule set by the host's part, and the rule's prefix plus a running number otherwise.
 */
package kd.bos.servicehelper.coderule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kd.bos.dataentity.entity.DynamicObject;

public class CodeRuleServiceHelper {
    private static final Map<String, String> PREFIXES = new HashMap<>();
    private static final AtomicInteger RUNNING = new AtomicInteger();

    /** The host's part sets a rule's prefix for an entity; null removes the rule. */
    public static void setRule(String entityId, String prefix) {
        PREFIXES.put(entityId, prefix);
    }

    public static String getNumber(String entityId, DynamicObject data, String orgId) {
        String prefix = PREFIXES.get(entityId);
        return prefix == null ? null : prefix + String.format("%04d", RUNNING.incrementAndGet());
    }
}
