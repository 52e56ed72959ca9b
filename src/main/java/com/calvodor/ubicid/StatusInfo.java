/*
 * Holds the current request id, status code and message behind the instance lock, so request
 * threads write them and the watchdog reads them consistently.
 */
package com.calvodor.ubicid;

/**
 * State of the last request, as /watchdog reports it. Status codes: 0 none, 1 running, 2 done,
 * 3 nothing done, 4 error.
 */
public class StatusInfo {

    private int requestId = 0;
    private int statusCode = 0;
    private String statusMessage = "";

    /**
     * Sets code and message under one lock, so a reader never sees one without the other;
     * requestId is left unchanged.
     */
    public synchronized void setStatus(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    /**
     * Returns to the idle state: id 0, code 0 and an empty message.
     */
    public synchronized void resetRequest() {
        requestId = 0;
        statusCode = 0;
        statusMessage = "";
    }

    public synchronized int getRequestId() {
        return requestId;
    }

    public synchronized void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public synchronized int getStatusCode() {
        return statusCode;
    }

    public synchronized void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public synchronized String getStatusMessage() {
        return statusMessage;
    }
}
