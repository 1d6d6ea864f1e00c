/*
 * Creates three named thread pools once, when the class loads, and exposes them as shared
 * constants so callers reuse the same pools instead of creating their own; all three get the same
 * numeric arguments and the "pmbs" tag.
 */
package kd.pmgt.pmbs.common.thread;

import kd.bos.threads.ThreadPool;
import kd.bos.threads.ThreadPools;

public class PmgtThreadPools {

	public static final ThreadPool PROJECT_REPORT_POOL = ThreadPools.newCachedThreadPool("pmgt-report-thread", 3, 16,
			"pmbs");

	public static final ThreadPool PROJECT_AUDIT_SUPERVISION_POOL = ThreadPools.newCachedThreadPool("pmgt-audit-botp-supervision-thread", 3, 16,
			"pmbs");

	public static final ThreadPool PROJECT_AUDIT_BOTPPRO_POOL = ThreadPools.newCachedThreadPool("pmgt-audit-botp-pro--thread", 3, 16,
			"pmbs");
}
