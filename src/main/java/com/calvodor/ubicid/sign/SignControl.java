/*
 * Signs a PDF held in a FileHolder with the signature key on a citizen card read through the
 * POReID provider, and checks whether a PDF already holds a signature field with a given title.
 * Both methods read their settings from the shared signInfo, so isSigned needs signInfo to be set
 * first, while sign falls back to SignInfo.getInstance(). In sign, control runs from input checks
 * to card access, then KeyStore loading with the PIN from SignBlock, the iText appearance setup
 * and a detached CMS signature, which replaces the FileHolder bytes. Card and buffer cleanup runs
 * in finally on every path.
 */
package com.calvodor.ubicid.sign;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfSignatureAppearance;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfStream;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.security.BouncyCastleDigest;
import com.itextpdf.text.pdf.security.ExternalDigest;
import com.itextpdf.text.pdf.security.ExternalSignature;
import com.itextpdf.text.pdf.security.MakeSignature;
import com.itextpdf.text.pdf.security.OCSPVerifier;
import com.itextpdf.text.pdf.security.OcspClient;
import com.itextpdf.text.pdf.security.OcspClientBouncyCastle;
import com.itextpdf.text.pdf.security.PrivateKeySignature;
import com.itextpdf.text.pdf.security.TSAClient;
import com.itextpdf.text.pdf.security.TSAClientBouncyCastle;
import com.calvodor.ubicid.Helper;
import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.repo.FileHolder;
import com.calvodor.ubicid.signblock.SignBlock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.List;

import org.poreid.CardFactory;
import org.poreid.CardNotPresentException;
import org.poreid.CardTerminalNotPresentException;
import org.poreid.POReIDException;
import org.poreid.SmartCardFileException;
import org.poreid.UnknownCardException;
import org.poreid.cc.CitizenCard;
import org.poreid.crypto.POReIDKeyStoreParameter;
import org.poreid.crypto.POReIDProvider;
import org.poreid.crypto.POReIDService;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

public class SignControl {


    /**
     * Supplies page, group, type, rectangle, title, reason and location for the stamp, and
     * receives the status message when signing fails; null until setSignInfo or sign assigns it.
     */
    private SignInfo signInfo = null;

    /**
     * Shared SignBlock instance: it provides the card PIN to the KeyStore and is stopped when
     * signing fails.
     */
    private SignBlock assinaturaBloco = SignBlock.getInstance();

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    /**
     * Verifica se o ficheiro contém uma assinatura com o
     * título definido em signInfo.
     * @param fileHolder Ficheiro a verificar.
     * @return boolean
     */
    public boolean isSigned(FileHolder fileHolder) {

        // The title doubles as the signature field name searched for below, the same name sign
        // gives to the visible signature.
        var name = signInfo.getTitulo();
        Log.debug("[AssinaturaController.isSignedBy: "+name+"]");

        PdfReader reader;
        try {
            // Unreadable bytes make the method report "not signed" instead of throwing.
            reader = new PdfReader(fileHolder.getFile());
        } catch (IOException ex) {
            Log.error("[AssinaturaController.isSignedBy] Error creating reader. ex: "+ex.getMessage());
            return false;
        }

        AcroFields acroFields = reader.getAcroFields();
        // A document with no signature fields falls through and returns false.
        if (acroFields.getSignatureNames().size() > 0) {
            List<String> signatureNames = acroFields.getSignatureNames();

            if (signatureNames != null)
                return signatureNames.contains(name);
        }
        return false;
    }


    /**
     * Assina documento.
     * @throws IOException
     * @throws DocumentException
     * @throws GeneralSecurityException
     */
    public boolean sign(FileHolder fileHolder) throws GeneralSecurityException, IOException, DocumentException, SmartCardFileException, CardTerminalNotPresentException, UnknownCardException, CardNotPresentException, CanceledSelectionException, POReIDException {

        // Stays false unless every step through signDetached succeeds, because all exceptions
        // inside the try are caught.
        var result = false;

        if (fileHolder == null) {
            Log.error("[SignControl] fileHolder is null.");
            return false;
        }

        // Missing or empty bytes are rejected before the card is touched.
        if (fileHolder.getFile() == null || fileHolder.getFile().length <= 0) {
            Log.error("[SignControl] No file to sign in fileHolder.");
            return false;
        }

        if (signInfo == null) {
            setSignInfo(SignInfo.getInstance());
        }

        // This parse runs outside the try, so a non-numeric page text throws NumberFormatException
        // to the caller instead of returning false.
        int stampPage = Integer.parseInt(signInfo.getPagina());
        String stampImage = SignHelper.getStampByGrupo(signInfo.getGrupo());
        int stampType = SignHelper.getStampType(signInfo.getTipo());
        Rectangle stampPosition = signInfo.getRect();
        String stampTitle = signInfo.getTitulo();
        String reason = signInfo.getContexto();
        String location = signInfo.getLocal();

        Log.debug("[sign] Signing document...");
        // The rectangle values are logged in bottom, left, top, right order.
        Log.debug("[sign] parameters: " + String.format("stampPage=%d, stampImage=%s, stampType=%d, stampPosition=[%8.2f, %8.2f, %8.2f, %8.2f], stampTitle=\"%s\", reason=\"%s\", location=\"%s\"",
            stampPage,
            stampImage,
            stampType,
            stampPosition.getBottom(),
            stampPosition.getLeft(),
            stampPosition.getTop(),
            stampPosition.getRight(),
            stampTitle,
            reason,
            location) );

        Log.debug("[sign] Reading card...");

        /**
         * Inicializa documento
         */
        POReIDKeyStoreParameter ksParam = null;
        ByteArrayOutputStream dest = null;
        CitizenCard cc = null;

        try {
            // Any card-related exception thrown here is handled by the general catch below, which
            // records its message in signInfo.
            cc = (CitizenCard) CardFactory.getCard();

            Log.debug("[sign] CardFactory.getCard()... OK");

            String Assinante = cc.getID().getName();
            Log.debug("[sign] Card issuer: " + Assinante);


            /** Instancia PoReID Provider */
            POReIDProvider provider = new POReIDProvider();

            /** Lista os serviços do Provider */
            for(Provider.Service serv : provider.getServices()) {
                
                // The loop only logs; each service is cast to POReIDService, and any other type
                // would throw ClassCastException into the catch.
                POReIDService service = (POReIDService)serv;
                Log.debug("[sign] getAlgorithm " + service.getAlgorithm());
                Log.debug("[sign] getClassName " + service.getClassName());
                Log.debug("[sign] getType " + service.getType());

                var parameter = service.getAttribute("SupportedKeyClasses");
                Log.debug("[sign] Parameter " + parameter);

                Log.debug("[sign] service.ToString" + service.toString());
            }

            /** Provider Info */
            Log.debug("[sign] POReIDProvider information");
            Log.debug("[sign] Info > " + provider.getInfo());


            /** Adiciona o Provider PoReID ao Java Security */
            Security.addProvider(provider);
             

            /**
             * Cria KeyStore com POReIDKeyStore.
             * Necessita do cardFactory
             */
            ksParam = new POReIDKeyStoreParameter();
            // The card must be attached before ks.load, and the finally block later closes the
            // card through this same parameter.
            ksParam.setCard(cc);

            // The "POReID" KeyStore type resolves through the provider registered just above, so
            // addProvider has to come before this call.
            KeyStore ks = KeyStore.getInstance("POReID");
            ks.load(ksParam);

            Log.debug("[sign] Load POReIDKeyStoreParameter.");

            /**
             * Get Private Key from Card
             */
            PrivateKey pk = (PrivateKey) ks.getKey("Assinatura", assinaturaBloco.getPinCode());
            // If getKey returned null, this line throws NullPointerException, which ends the
            // signing attempt.
            Log.debug("[sign] Private Key Format > " + pk.getFormat());
            Log.debug("[sign] Private Key Algorithm > " + pk.getAlgorithm());

            /**
             * Get Certificate Chain from Card
             */
            Certificate[] chain = ks.getCertificateChain("Assinatura");

            Log.debug("[sign] CertificateChain... ");

            // Counts certificates from 1 for the log.
            var i = 0;
            if (chain != null) {
                for (Certificate cert : chain) {
                    Log.debug("[sign] CertificateChain > " + String.valueOf(++i) + " - " + cert.getType());
                }
            } else {
                // A null chain is only logged; signing still continues with it.
                Log.warning("[sign] CertificateChain is NULL");
            }

            /**
             * Set Sign Settings
             */
            MakeSignature.CryptoStandard subfilter = MakeSignature.CryptoStandard.CMS;
            Log.debug("[sign] Subfilter (CryptoStandard.CMS): " + subfilter.toString());

            String digestAlgorithm = "SHA-256";
            Log.debug("[sign] DigestAlgorithms (SHA256): " + digestAlgorithm);

            /** Cria um ByteArrayOutputStream
             * Permite guardar dados até 2147483647 bytes.
             */
            dest = new ByteArrayOutputStream();


            /**
             * Pdf reader and stamper
             */
            PdfReader reader = new PdfReader(fileHolder.getFile());
            Log.debug("[sign] PdfReader: " + reader.toString());

            // Append mode (last argument true) writes the signature as a new revision, so existing
            // content and earlier signatures are kept; null means no temporary file, so the output
            // is built in dest.
            PdfStamper stamper = PdfStamper.createSignature(reader, dest, '5'/** char version */, null, true);
            Log.debug("[sign] Signature stamper: " + stamper.toString());

            /** PdfWrite Definitions */
            PdfWriter writer = stamper.getWriter();
            // BEST_COMPRESSION is level 9, matching the log below.
            writer.setCompressionLevel(PdfStream.BEST_COMPRESSION);

            Log.debug("[sign] Define PdfWriter and compress level to 9.");

            stamper.setFullCompression();

            /** Assinatura appereance */
            PdfSignatureAppearance appearance = stamper.getSignatureAppearance();

            Log.debug("[sign] Get Signature Appearance from stamper.");

            /** Localização */
            appearance.setLocationCaption("Local: ");
            appearance.setLocation(location);

            Log.debug("[sign] Set Location to: " + location);

            /** Contexto - Razão */
            appearance.setReasonCaption("Contexto: ");
            appearance.setReason(reason);

            Log.debug("[sign] Set Contexto to: " + reason);

            /** Pagina de assinatura */
            int nPages = reader.getNumberOfPages();
            int page = stampPage;
            // Out-of-range pages fall back to the last page: with 3 pages, a stampPage of 7 or -2
            // becomes 3, while 0 stays 0.
            if (page > nPages || page < 0) {
                page = nPages;
            }

            Log.debug("[sign] Set Signing page to: " + page);

            /** Tipo - nível de certificação */
            appearance.setCertificationLevel(stampType);

            /** Posição do carimbo na página e Texto de titulo. */
            if (page != 0) {
                // Skipped when page is 0, which gives an invisible signature; otherwise stampTitle
                // becomes the field name that isSigned checks for.
                appearance.setVisibleSignature(stampPosition, page, stampTitle);
            }



            /** Desenha a "imagem do carimbo" a partir do ficheiro recurso da aplicação */
            Image imageSignature = Image.getInstance(stampImage);

            // The image comes from the stamp path chosen by the signInfo group.
            appearance.setImage(imageSignature);
            // In iText a negative scale fills the signature rectangle while keeping the image
            // proportions.
            appearance.setImageScale(-1);


            /** TimeStamping. */
            TSAClient tsc = (Helper.TIMESTAMP)?new TSAClientBouncyCastle(SignHelper.TSA_CLIENT, "", ""):null;
            // Logged even when Helper.TIMESTAMP is off; then tsc is null and no timestamp is
            // added.
            Log.debug("[sign] TSAClientBouncyCastle from: " + SignHelper.TSA_CLIENT);

            /** OCSP Verification */
            OCSPVerifier ocspVerifier = new OCSPVerifier(null, null);
            OcspClient ocspClient = new OcspClientBouncyCastle(ocspVerifier);
            Log.debug("[sign] OcspClient is OcspClientBouncyCastle");

            /** Get digest */
            ExternalDigest digest = new BouncyCastleDigest();
            Log.debug("[sign] ExternalDigest is BouncyCastleDigest");

            /** Make signature */
            ExternalSignature signature = new PrivateKeySignature(pk, digestAlgorithm, provider.getName());
            Log.debug("[sign] ExternalSignature provider=" + provider.getName() + ", digestAlgorithm: " + digestAlgorithm);

            // Signs with the card key using SHA-256 and CMS; estimated size 0 lets iText size the
            // signature, the CRL and OCSP arguments are null, and the call completes the stamper's
            // output into dest.
            MakeSignature.signDetached(appearance, digest, signature, chain, null, null, tsc, 0, subfilter);

            Log.debug("[sign] MakeSignature.signDetached: OK");

            /** Set Sign document to return from function */
            fileHolder.setFile(dest.toByteArray());

            // Reached only after the signed bytes have replaced the FileHolder content.
            result = true;

        } catch (Exception ex) {

            // All failures, including a missing card or a wrong PIN, end here; the method then
            // returns false instead of throwing, even though it declares checked exceptions.
            Log.error("[sign] Erro na assinatura", ex);
            /** Atualiza mensagem de status de assinatura e para o SignBlock. */
            signInfo.setStatusMessage(ex.getMessage());
            assinaturaBloco.stop();

        } finally {

            /** Clean card and buffers */
            if (ksParam != null) {

                // The card is closed through ksParam whenever the keystore parameter was created.
                if (ksParam.getCard() != null) {

                    ksParam.getCard().close();
                    ksParam.setCard(null);
                    ksParam = null;
                } else {

                    Log.debug("[sign] sParam.getCard is null");
                }
            } else {

                Log.debug("[sign] sParam is null");
                // If the failure came before ksParam was created, the card obtained from
                // CardFactory is closed directly.
                if (cc != null) {
                    cc.close();
                }
            }

            /** Clean ByteArrayOutputStream */
            if (dest != null) {
                // The buffer is released after signing; its content was already copied into the
                // FileHolder on success.
                dest.flush();
                dest.close();
                dest = null;
            }
            
        }

        // True only when signing completed, false after any caught failure.
        return result;
    }
}
