package com.sellevex.toolkit.callbacks;

/**
 * Callback that receives a typed result when an operation finishes.
 */
public interface CompletionResult<T> {
    void onComplete(T result);

}
