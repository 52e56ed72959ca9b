package com.calvodor.ubicid.signblock;

/**
 * Status of a queue item: 0 idle, 1 active, 2 paused, 3 running, 4 faulty, 5 done.
 */
public class SignQueueItemStatus {

    private int status = 0;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
