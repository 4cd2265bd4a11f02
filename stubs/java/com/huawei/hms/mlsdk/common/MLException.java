// Stand-in for HMS ML Kit's MLException (com.huawei.hms:ml-computer-vision-*, not served here).
package com.huawei.hms.mlsdk.common;

/** A failed ML call: a message and the kit's error code. */
public class MLException extends Exception {
    private final int errCode;

    public MLException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
