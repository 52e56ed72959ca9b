package com.calvodor.ubicid.signblock;

import com.calvodor.ubicid.Helper;
import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.sign.SignInfo;
import com.calvodor.ubicid.sign.SilentSign;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignQueue {

    private boolean paused = false;
    private volatile boolean keeprunning = false;
    private volatile Thread worker = null;

    private List<SignQueueItem> queueAssinaturaItemList = new CopyOnWriteArrayList<>();

    public SignQueue() {

    }

    /**
     * Null ids are ignored. An id already listed, in any status including done or faulty, is not
     * added again. New items start paused while the queue is paused.
     */
    public void add(String idFicheiro, SignInfo signInfo) {
        boolean found = false;

        if (idFicheiro == null) {
            return;
        }

        for (SignQueueItem it : queueAssinaturaItemList) {
            if (idFicheiro.equals(it.getIdFicheiro())) {
                found = true;
                break;
            }
        }
        if (!found) {
            queueAssinaturaItemList.add(new SignQueueItem(idFicheiro, signInfo, paused));
        }

    }

    /**
     * Each call starts a new background thread, and the one started before ends at its next pass.
     * The thread signs one active item per pass, then sleeps LIVE_DELAY, or IDLE_DELAY when none is
     * active. It ends on stop, when ASSINABLOCO is false, or when SignBlock holds no PIN.
     */
    public synchronized void start() {

        Log.debug("SignQueue.start: Inicia a assinatura em bloco.");
        keeprunning = true;
        worker = new Thread(new Runnable() {

            @Override
            public void run() {

                while (keeprunning && worker == Thread.currentThread() && Helper.ASSINABLOCO && SignBlock.getInstance().isActive()) {
                    SignQueueItem activeItem = null;
                    int sleepTime;
                    // Takes the first active item, so items are signed in insertion order.
                    for (SignQueueItem item : queueAssinaturaItemList) {
                        if (item.isActive()) {
                            activeItem = item;
                            break;
                        }
                    }
                    if (activeItem != null) {
                        sleepTime = Helper.ASSINABLOCO_LIVE_DELAY;
                        queueSign(activeItem);
                    } else {
                        sleepTime = Helper.ASSINABLOCO_IDLE_DELAY;
                    }
                    try {
                        Thread.sleep(sleepTime);
                    } catch (Exception ex) {
                    }
                }
                // Reset so isRunning reports false after any exit condition, unless a newer thread runs.
                synchronized (SignQueue.this) {
                    if (worker == Thread.currentThread()) {
                        keeprunning = false;
                    }
                }
                Log.debug("SignQueue.Thread: Stopped.");
            }
        });
        worker.start();

    }

    /**
     * The item is marked running first, so no other thread signs it too. A failed or throwing sign
     * marks the item faulty. The loop only picks active items, so it is not retried.
     */
    public boolean queueSign(SignQueueItem queueItem) {

        try {
            if (queueItem == null) {
                return false;
            }
            synchronized (queueItem) {
                if (!queueItem.isActive()) {
                    return false;
                }
                queueItem.running();
            }

            if (SilentSign.sign(queueItem.getIdFicheiro(), queueItem.getSignInfo())) {
                queueItem.done();
                return true;
            } else {
                throw new Exception("Signature fail.");
            }
        } catch (Exception ex) {
            queueItem.fault();
            Log.error("SignBlock.queueSign", ex);
        }
        return false;
    }

    public void pauseAll() {
        paused = true;
        for (SignQueueItem item : queueAssinaturaItemList) {
            if (item.isActive()) {
                item.pause();
            }
        }
    }

    /**
     * Only paused items resume; done and faulty ones keep their status.
     */
    public void reactivateAll() {
        for (SignQueueItem item : queueAssinaturaItemList) {
            if (item.isPaused()) {
                item.active();
            }
        }
        paused = false;
    }

    public void removeAll() {
        queueAssinaturaItemList.clear();
    }

    public void stop() {
        keeprunning = false;
        Log.debug("SignQueue.stop: Tenta terminar a thread graciosamente.");
    }

    public List<SignQueueItem> getQueueAssinaturaItemList() {
        return queueAssinaturaItemList;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRunning() {
        return this.keeprunning;
    }

}
