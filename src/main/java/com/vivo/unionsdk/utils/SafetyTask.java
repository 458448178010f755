/*
 * Runnable base whose run calls doTask and logs any Exception under the tag SafetyTask instead of
 * letting it escape; Errors still propagate.
 */
package com.vivo.unionsdk.utils;

public abstract class SafetyTask implements Runnable {
    public abstract void doTask();

    @Override
    public void run() {
        try {
            doTask();
        } catch (Exception e) {
            LOG.e("SafetyTask", "task failed: " + e);
        }
    }
}
