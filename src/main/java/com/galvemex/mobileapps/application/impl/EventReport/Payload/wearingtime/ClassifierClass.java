/*
 * Classifier classes with fixed integer codes 0 to 13, read through getValue. The codes match
 * ordinal() only while the constants keep this order, so stored integers should come from
 * getValue.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

public enum ClassifierClass {
    NONE(0),
    SPEECH_IN_QUIET(1),
    QUIET(2),
    SPEECH_IN_NOISE(3),
    NOISE(4),
    REVERBERANT_SPEECH(5),
    IN_CAR(6),
    MUSIC(7),
    AUTO_STEREO_ZOOM(8),
    CONVERSATION_ONE_ON_ONE(9),
    CONVERSATION_SMALL_GROUP(10),
    CONVERSATION_LARGE_GROUP(11),
    CONVERSATION_NOISE(12),
    NOISE_NO_SPEECH(13);

    private final int value;

    ClassifierClass(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
