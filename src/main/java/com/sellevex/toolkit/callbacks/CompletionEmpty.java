package com.sellevex.toolkit.callbacks;

/**
 * Callback signalled when an operation finishes without producing a value.
 */
public interface CompletionEmpty {
    void onComplete();

}
