/*
 * Immutable result of three float self-test measurements: beamformer delta roll-off, feedback gain
 * and microphone mismatch. No units or ranges are enforced, and float admits NaN and infinities,
 * which pass through unchanged. DataLogger.logSelfTestInfo takes one of these per side.
 */
package com.galvemex.mobileapps.application;

public final class SelfTestDl {
    private final float beamformerDeltaRollOff;
    private final float feedbackGain;
    private final float microphoneMismatch;

    public SelfTestDl(float beamformerDeltaRollOff, float feedbackGain, float microphoneMismatch) {
        this.beamformerDeltaRollOff = beamformerDeltaRollOff;
        this.feedbackGain = feedbackGain;
        this.microphoneMismatch = microphoneMismatch;
    }

    public float getBeamformerDeltaRollOff() {
        return beamformerDeltaRollOff;
    }

    public float getFeedbackGain() {
        return feedbackGain;
    }

    public float getMicrophoneMismatch() {
        return microphoneMismatch;
    }
}
