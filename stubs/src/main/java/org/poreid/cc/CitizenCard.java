// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.cc;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.poreid.CardSpecificReferences;
import org.poreid.POReIDException;
import org.poreid.PinStatus;
import org.poreid.PkAlias;
import org.poreid.SmartCardFileException;
import org.poreid.dialogs.pindialogs.PinBlockedException;
import org.poreid.dialogs.pindialogs.PinEntryCancelledException;
import org.poreid.dialogs.pindialogs.PinTimeoutException;

/**
 * A card kept in a folder: cartao.properties (id.*, morada.*, pin, chaves.senha), foto.jp2 and
 * assinatura.p12 (alias "Assinatura"). The PIN tries are counted down as on a card, for this process.
 */
public class CitizenCard {

    private static final int MAX_TENTATIVAS = 3;
    private static int tentativas = MAX_TENTATIVAS;

    private final File pasta;
    private final Properties dados = new Properties();

    public CitizenCard(File pasta) throws SmartCardFileException {
        this.pasta = pasta;
        try (Reader in = Files.newBufferedReader(new File(pasta, "cartao.properties").toPath(), StandardCharsets.UTF_8)) {
            dados.load(in);
        } catch (IOException ex) {
            throw new SmartCardFileException("Erro ao ler o cartão: " + ex.getMessage());
        }
    }

    public CitizenCardIdAttributes getID() throws SmartCardFileException {
        return new CitizenCardIdAttributes(dados);
    }

    public CitizenCardAddressAttributes getAddress() throws PinTimeoutException, PinEntryCancelledException,
            PinBlockedException, POReIDException {
        return new CitizenCardAddressAttributes(dados);
    }

    public CitizenCardPhotoAttributes getPhotoData() throws SmartCardFileException {
        try {
            return new CitizenCardPhotoAttributes(Files.readAllBytes(new File(pasta, "foto.jp2").toPath()));
        } catch (IOException ex) {
            throw new SmartCardFileException("Erro ao ler a foto: " + ex.getMessage());
        }
    }

    public CardSpecificReferences getCardSpecificReferences() {
        return new CardSpecificReferences();
    }

    /**
     * A null PIN is accepted: the real middleware would ask for it in its own dialog.
     */
    public void verifyPin(PkAlias alias, byte[] pin) throws PinTimeoutException, PinEntryCancelledException,
            PinBlockedException, POReIDException {
        synchronized (CitizenCard.class) {
            if (tentativas == 0) {
                throw new PinBlockedException("PIN bloqueado.");
            }
            if (pin == null) {
                return;
            }
            if (!dados.getProperty("pin").equals(new String(pin, StandardCharsets.UTF_8))) {
                tentativas--;
                if (tentativas == 0) {
                    throw new PinBlockedException("PIN bloqueado.");
                }
                throw new POReIDException("PIN errado. Restam " + tentativas + " tentativas.");
            }
            tentativas = MAX_TENTATIVAS;
        }
    }

    /**
     * The alias is not used: one counter, shared by every card in this process, stands for all of
     * the card's PINs, whereas on a real card each key's PIN keeps its own count of tries.
     */
    public PinStatus getPinStatus(PkAlias alias) {
        return new PinStatus(tentativas);
    }

    public File getFicheiroChaves() {
        return new File(pasta, "assinatura.p12");
    }

    public char[] getSenhaChaves() {
        return dados.getProperty("chaves.senha").toCharArray();
    }

    public void close() throws POReIDException {
    }
}
