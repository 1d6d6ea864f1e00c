/*
 * Checks that the two shared pools run submitted tasks on threads whose names carry each pool's
 * own prefix.
 */
package kd.pmgt.pmbs.common.thread;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class PmgtThreadPoolsTest {

    @Test
    void sharedPoolsRunTasksOnTheirOwnThreads() throws Exception {
        CompletableFuture<String> report = new CompletableFuture<>();
        // The task reports its thread name through the future; the ten-second wait makes a stuck
        // pool fail the test instead of hanging it.
        PmgtThreadPools.PROJECT_REPORT_POOL.execute(() -> report.complete(Thread.currentThread().getName()));
        assertTrue(report.get(10, TimeUnit.SECONDS).startsWith("pmgt-report-thread"));
        CompletableFuture<String> audit = new CompletableFuture<>();
        PmgtThreadPools.PROJECT_AUDIT_BOTPPRO_POOL.execute(() -> audit.complete(Thread.currentThread().getName()));
        assertTrue(audit.get(10, TimeUnit.SECONDS).startsWith("pmgt-audit-botp-pro"));
    }
}
