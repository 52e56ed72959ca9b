/*
 * Holds one queued signing entry: the file id, its SignInfo, its creation time and a numeric
 * status. Items start active or paused. pause only moves active ones, running marks an item as
 * taken, and done or fault end it, while active sets status 1 from any state.
 */
package com.calvodor.ubicid.signblock;

import com.calvodor.ubicid.sign.SignInfo;

import java.util.Date;

public class SignQueueItem {

    private String idFicheiro;
    private SignInfo signInfo;
    private Date timestamp;
    // Status codes: 0 idle, 1 active, 2 paused, 3 running, 4 faulty, 5 done
    private SignQueueItemStatus signQueueItemStatus;

    /**
     * The paused flag follows the queue's state when the item is added, so items added during a
     * pause wait for reactivation.
     */
    public SignQueueItem(String idFicheiro, SignInfo signInfo, boolean paused) {
        this.signInfo = signInfo;
        this.signQueueItemStatus = new SignQueueItemStatus();
        this.idFicheiro = idFicheiro;
        this.timestamp = new Date();
        this.signQueueItemStatus.setStatus(paused ? 2 : 1);

    }

    public void pause() {
        if (signQueueItemStatus.getStatus() == 1) {
            signQueueItemStatus.setStatus(2);
        }

    }

    public void active() {
        signQueueItemStatus.setStatus(1);
    }

    public void fault() {
        signQueueItemStatus.setStatus(4);
    }

    public void done() {
        signQueueItemStatus.setStatus(5);
    }

    public void running() {
        signQueueItemStatus.setStatus(3);
    }

    public boolean isRunning() {
        return signQueueItemStatus.getStatus() == 3;
    }

    public boolean isFaulty() {
        return signQueueItemStatus.getStatus() == 4;
    }

    public boolean isActive() {
        return signQueueItemStatus.getStatus() == 1;
    }

    public boolean isPaused() {
        return signQueueItemStatus.getStatus() == 2;
    }

    /**
     * Status 0 is never set by this class, so this is false for items built here.
     */
    public boolean isIdle() {
        return signQueueItemStatus.getStatus() == 0;
    }

    public boolean isDone() {
        return signQueueItemStatus.getStatus() == 5;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public SignQueueItemStatus getSignQueueItemStatus() {
        return signQueueItemStatus;
    }

    public String getIdFicheiro() {
        return idFicheiro;
    }

    /**
     * Time the item was constructed.
     */
    public Date getTimestamp() {
        return timestamp;
    }

}
