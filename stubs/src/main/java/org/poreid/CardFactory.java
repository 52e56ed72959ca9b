// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

import java.io.File;
import java.util.Locale;

import org.poreid.cc.CitizenCard;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

/**
 * Gives the one card that the folder named by the system property "poreid.cartao" holds.
 */
public class CardFactory {

    public enum CacheStatus {
        ENABLED, DISABLED
    }

    public static CitizenCard getCard() throws CardTerminalNotPresentException, UnknownCardException,
            CardNotPresentException, CanceledSelectionException, POReIDException {
        return getCard(Locale.getDefault(), CacheStatus.ENABLED);
    }

    public static CitizenCard getCard(Locale locale, CacheStatus cacheStatus) throws CardTerminalNotPresentException,
            UnknownCardException, CardNotPresentException, CanceledSelectionException, POReIDException {
        String pasta = System.getProperty("poreid.cartao");
        if (pasta == null || !new File(pasta).isDirectory()) {
            throw new CardNotPresentException("Nenhum cartão inserido.");
        }
        return new CitizenCard(new File(pasta));
    }
}
