/*
 * Keeps one card-verified signing PIN in memory, along with the SignQueue of files to sign in
 * batch. getInstance lazily creates a shared instance. A PIN is stored only after the citizen card
 * accepts it. isActive reports whether one is held, and the SignQueue worker checks it on every
 * pass, so clearing the PIN halts batch signing.
 */
package com.calvodor.ubicid.signblock;

import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.sign.SignInfo;

import java.util.Arrays;
import java.util.Locale;

import org.poreid.CardFactory;
import org.poreid.CardNotPresentException;
import org.poreid.CardTerminalNotPresentException;
import org.poreid.POReIDException;
import org.poreid.PinStatus;
import org.poreid.PkAlias;
import org.poreid.UnknownCardException;
import org.poreid.cc.CitizenCard;
import org.poreid.dialogs.pindialogs.PinBlockedException;
import org.poreid.dialogs.pindialogs.PinEntryCancelledException;
import org.poreid.dialogs.pindialogs.PinTimeoutException;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

public class SignBlock {

    private static SignBlock _assinaturaBlocoInstance = null;

    public static SignBlock getInstance() {
        if (_assinaturaBlocoInstance == null) {
            _assinaturaBlocoInstance = new SignBlock();
        }
        return _assinaturaBlocoInstance;
    }

    private char[] pinCode = null;
    private SignQueue signQueue = null;

    public SignBlock() {
        signQueue = new SignQueue();
    }

    public void addSignQueue(String idFicheiro, SignInfo signInfo) {
        Log.debug("SignBlock.SignBlock: Adicionamos Ficheiro: " + idFicheiro);
        if (signQueue != null) {
            signQueue.add(idFicheiro, signInfo);
        }
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public char[] getPinCode() {
        return pinCode;
    }

    /**
     * Only drops the PIN. The queue's worker then sees isActive false and ends at its next check.
     */
    public void stop() {
        pinCode = null;
    }

    public void setPinCode(char[] newPinCode) throws CardTerminalNotPresentException, UnknownCardException,
        CardNotPresentException, CanceledSelectionException, POReIDException, PinTimeoutException,
        PinEntryCancelledException, PinBlockedException {

        // Cleared first, so a PIN held before is gone whenever the new one is empty or fails
        // verification.
        pinCode = null;
        if (newPinCode == null || newPinCode.length == 0) {
            pinCode = null;
            return;
        }
        CitizenCard cc = (CitizenCard) CardFactory.getCard(new Locale("pt"), CardFactory.CacheStatus.ENABLED);
        // Checks the PIN against the card's ASSINATURA PIN before keeping it. A wrong PIN throws,
        // and nothing is stored. The card is closed either way.
        try {
            cc.verifyPin(cc.getCardSpecificReferences().getCryptoReferences(PkAlias.ASSINATURA), new String(newPinCode).getBytes());
        } finally {
            cc.close();
        }
        // Stores a copy, so a caller that wipes or changes its array afterwards does not alter the
        // held PIN.
        pinCode = Arrays.copyOf(newPinCode, newPinCode.length);
    }

    public boolean isActive() {
        return pinCode != null;
    }

    /**
     * True only when the card reports a PIN status with at least three tries left; two tries, for
     * example, gives false. Any card error also gives false.
     */
    public boolean isValidPinStatus() {
        
        Log.debug("[SignBlock.isValidPinStatus]");
        CitizenCard cc = null;
        try {
            cc = (CitizenCard) CardFactory.getCard();
            PinStatus pinStatus = cc.getPinStatus(cc.getCardSpecificReferences().getCryptoReferences(PkAlias.ASSINATURA));
            Log.debug("[SignBlock.isValidPinStatus] PinStatus: " + (pinStatus.isPinStatusAvailable() ? "yes" : "no") + " Tries: " + String.valueOf(pinStatus.availableTries()));
            return (pinStatus.isPinStatusAvailable() && pinStatus.availableTries() >= 3);
        } catch (Exception ex) {
            Log.error("[SignBlock.isValidPinStatus] Erro na leitura do cartão. ", ex);
            return false;
        } finally {
            // A failure while closing is only logged and does not change the result already
            // returned.
            if (cc != null) {
                try {
                    cc.close();
                } catch (POReIDException ex) {
                    Log.error("[SignBlock.isValidPinStatus] Close CC", ex);
                }
            }
        }

    }

    public SignQueue getSignQueue() {
        return signQueue;
    }

}
