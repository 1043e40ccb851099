/*
 * Callback that reports success or failure along with an error message.
 */
package com.drarovia.sltodolist.AD;

public interface OnBasicListener {
    void result(boolean isSuccess, String errorMessage);
}
