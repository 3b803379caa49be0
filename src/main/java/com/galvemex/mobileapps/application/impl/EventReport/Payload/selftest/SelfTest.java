/*
 * Self-test payload for one identified device plus three float measurements: beamformer delta
 * roll-off, feedback gain and microphone mismatch. Values are unchecked, so NaN or infinity pass
 * through. Callers must pass the three same-typed floats in field order.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.selftest;

import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification;
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload;

public final class SelfTest extends Payload {
    private final HIIdentification hiIdentification;
    private final float beamformerDeltaRollOff;
    private final float feedbackGain;
    private final float microphoneMismatch;

    public SelfTest(HIIdentification hiIdentification, float beamformerDeltaRollOff, float feedbackGain, float microphoneMismatch) {
        this.hiIdentification = hiIdentification;
        this.beamformerDeltaRollOff = beamformerDeltaRollOff;
        this.feedbackGain = feedbackGain;
        this.microphoneMismatch = microphoneMismatch;
    }
}
