package com.sellevex.toolkit.callbacks;

/**
 * Callback that receives a single boolean outcome when an operation finishes.
 */
public interface CompletionBoolean {
    void onComplete(boolean result);

}
