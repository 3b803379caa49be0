package com.galvemex.mobileapps.hdpairingservices;

public enum PairingErrorCode {
    NONE
}
