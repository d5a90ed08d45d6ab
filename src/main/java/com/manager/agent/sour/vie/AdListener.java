/*
 * Four no-argument callbacks with no defaults, so every implementer must handle all four.
 */
package com.manager.agent.sour.vie;

/**
 * What a page hears from an ExternalLifecy: done without an ad (onComplete), the ad closed, and
 * cancel or skip.
 */
public interface AdListener {
    void onComplete();

    void onClose();

    void onCancel();

    void onSkip();
}
