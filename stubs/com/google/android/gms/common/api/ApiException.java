// Stand-in for com.google.android.gms.common.api.ApiException (play-services-base): the failure of
// a Play services call, with its status code at the head of its message.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * No getStatusCode here; the code is only in the message.
     */
    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
    }
}
