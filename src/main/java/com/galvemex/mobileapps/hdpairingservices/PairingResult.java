/*
 * Immutable outcome of pairing one side: the side, PAIRED or PAIRING_FAILED, and an error code.
 * The pairing implementation creates one per requested side and replays the current pairing's
 * results to observers that register later.
 */
package com.galvemex.mobileapps.hdpairingservices;

import com.galvemex.mobileapps.audiologicalcore.Side;

public final class PairingResult {
    private final Side side;
    private final PairingStatus status;
    private final PairingErrorCode errorCode;

    public PairingResult(Side side, PairingStatus status, PairingErrorCode errorCode) {
        this.side = side;
        this.status = status;
        this.errorCode = errorCode;
    }

    public Side getSide() {
        return side;
    }

    public PairingStatus getStatus() {
        return status;
    }

    public PairingErrorCode getErrorCode() {
        return errorCode;
    }
}
