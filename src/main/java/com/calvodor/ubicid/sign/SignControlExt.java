/*
 * Signs a PDF in a FileHolder with a key the caller supplies as a KeyStore plus alias, then writes
 * the signed PDF back into the holder. Stamp page, image, certification level, rectangle, field
 * name, reason and location are read from SignInfo, with SignHelper mapping the group and type
 * strings. All cryptographic calls go through the key store's own provider, so the key never has
 * to leave it. isSigned checks for a signature field named after the SignInfo title and needs
 * signInfo already set. Exceptions in the signing block are caught, recorded on SignInfo, stop the
 * SignBlock singleton and yield false.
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
import com.itextpdf.text.pdf.security.DigestAlgorithms;
import com.itextpdf.text.pdf.security.ExternalDigest;
import com.itextpdf.text.pdf.security.ExternalSignature;
import com.itextpdf.text.pdf.security.MakeSignature;
import com.itextpdf.text.pdf.security.OCSPVerifier;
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
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.List;

import org.poreid.CardNotPresentException;
import org.poreid.CardTerminalNotPresentException;
import org.poreid.POReIDException;
import org.poreid.SmartCardFileException;
import org.poreid.UnknownCardException;
import org.poreid.dialogs.selectcard.CanceledSelectionException;

/**
 * Controler da acção de assinar.
 */
public class SignControlExt {

 
    /**
     * Holds the signing parameters. sign replaces null with the shared instance; isSigned
     * dereferences it as is.
     */
    private SignInfo signInfo = null;
    /**
     * Stopped from the catch in sign when signing fails.
     */
    private SignBlock assinaturaBloco = SignBlock.getInstance(); // singleton
    
  
    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public SignInfo getSignInfo() {
        return this.signInfo;
    }

    /**
     * Verifica se o documento já foi assinado.
     *
     */
    public boolean isSigned(FileHolder fileHolder) {
        PdfReader reader = null;
        AcroFields acroFields = null;

        // sign names the visible signature field after this same title, which is what makes this
        // lookup meaningful. A null signInfo or fileHolder throws here.
        String name = this.signInfo.getTitulo();
        Log.debug("[AssinaturaController.isSignedBy: " + name + "]");
        try {
            // An IOException from parsing is logged and treated as unsigned.
            reader = new PdfReader(fileHolder.getFile());
        } catch (IOException ex) {
            Log.error("[AssinaturaController.isSignedBy] Error creating reader. ex: " + ex.getMessage());
            return false;
        }

        acroFields = reader.getAcroFields();
        
       
        // No signature names means false.
        if (acroFields.getSignatureNames().size() > 0) {
            List<String> assinaturas = acroFields.getSignatureNames();
            if (assinaturas != null) {
                return assinaturas.contains(name);
            }
        }

        return false;
    }

    /**
     * Assina o documento de fileHolder com a chave de alias no KeyStore ks.
     *
     */
    public boolean sign(FileHolder fileHolder, KeyStore ks, String alias)
            throws GeneralSecurityException, IOException, DocumentException,
            SmartCardFileException, CardTerminalNotPresentException, UnknownCardException,
            CardNotPresentException,
            CanceledSelectionException, POReIDException
    {
        // Becomes true only after the signed bytes are stored.
        boolean result = false;
        // check fileHolder status
        if (fileHolder == null) {
            Log.error("[SignControl] fileHolder is null.");
            return false;
        }
         if (fileHolder.getFile() == null || fileHolder.getFile().length <= 0) {
            Log.error("[SignControl] No file to sign in fileHolder.");
            return false;
        }


        // TODO: ver se é necessário manter
        if (this.signInfo == null) {
            // Ensures the parameter reads below have an object to work on.
            this.setSignInfo(SignInfo.getInstance());
        }

        // Outside the try, so a non-numeric page string escapes sign as NumberFormatException
        // rather than a false result.
        int stampPage = Integer.parseInt(this.signInfo.getPagina());
        // Unrecognised groups fall back to the general stamp. Types other than "aprovado" give
        // level 1.
        String stampImage = SignHelper.getStampByGrupo(signInfo.getGrupo());
        int stampType = SignHelper.getStampType(signInfo.getTipo());
        Rectangle stampPosition = this.signInfo.getRect();
        String stampTitle = this.signInfo.getTitulo();
        String reason = this.signInfo.getContexto();
        String location = this.signInfo.getLocal();

        Log.debug("[sign] Signing document...");                
        Log.debug("[sign] parameters: " + String.format(
                "stampPage=%d, stampImage=%s, stampType=%d, stampPosition=[%8.2f, %8.2f, %8.2f, %8.2f], stampTitle=\"%s\", reason=\"%s\", location=\"%s\"",
                stampPage, stampImage, stampType, 
                stampPosition.getBottom(), stampPosition.getLeft(), stampPosition.getTop(), stampPosition.getRight(),
                stampTitle, reason, location));

        
        Log.debug("[sign] Reading certificate...");

        ByteArrayOutputStream dest = null;
        try {
            // Empty input for the trial signature and for seeding the output buffer.
            byte[] data = new byte[0];

            // ks must already be loaded by the caller. An unknown alias yields null key and
            // certificate; the null certificate then fails on the next call and sign returns
            // false.
            PrivateKey pk = (PrivateKey) ks.getKey(alias, null);

            Certificate cert = ks.getCertificate(alias);
            // The return value is unused. The call exists to throw early when the alias has no
            // certificate.
            cert.getClass().getName();

            // The store's provider is reused for the trial signature and for PrivateKeySignature,
            // so keys held by that provider are used where they live.
            Provider p = ks.getProvider();
            // Makes a trial SHA1withRSA signature of empty data and checks it against the
            // certificate. Only a message is printed; a mismatch does not stop signing, but an
            // exception does.
            Signature sig = Signature.getInstance("SHA1withRSA",p.getName());


            sig.initSign(pk);
            sig.update(data);

            byte[] signature = sig.sign();
            System.out.println("\tGenerated signature...");

            sig.initVerify(cert);
            sig.update(data);
            if (sig.verify(signature)) {
                System.out.println("\tSignature verified!");
            }

            // Embedded in the CMS signature. A null chain is logged as a warning and passed on
            // unchanged.
            Certificate[] chain = ks.getCertificateChain(alias);
            Log.debug("[sign] CertificateChain... ");
            if (chain != null){
                int i = 0;
                // registar na LOG
                for (Certificate certificate : chain){
                    i++;
                    Log.debug("[sign] CertificateChain > " + i + " - " + certificate.getType());
                }
            }else{
                Log.warning("[sign] CertificateChain is NULL");
            }

            MakeSignature.CryptoStandard signatureAlgorithm = MakeSignature.CryptoStandard.CMS;
            Log.debug("[sign] Subfilter (CryptoStandard.CMS): " + signatureAlgorithm.toString());

            // The MessageDigestAlgorithms (defaultValue SHA-256)
            String digestAlgorithm = DigestAlgorithms.SHA256;
            Log.debug("[sign] DigestAlgorithms (SHA256): " + digestAlgorithm.toUpperCase());

            // Starts empty because data has length zero; the stamper writes the whole output here.
            dest = new ByteArrayOutputStream(data.length);
            dest.write(data, 0, data.length);

            // Creating the reader and the stamper
            PdfReader reader = new PdfReader(fileHolder.getFile());
            Log.debug("[sign] PdfReader: " + reader.toString());

            // PDF version 1.5 is set by '5', with no temporary file. The append flag adds the
            // signature as an incremental update that preserves earlier signatures.
            PdfStamper stamper = PdfStamper.createSignature(reader, dest, '5', null, true);

            Log.debug("[sign] Signature stamper: " + stamper.toString());
            PdfWriter writer = stamper.getWriter();
            // Uses the highest compression for streams; full compression also uses object streams,
            // available from PDF 1.5.
            writer.setCompressionLevel(PdfStream.BEST_COMPRESSION);
            Log.debug("[sign] Define PdfWriter and compress level to 9.");
            stamper.setFullCompression();

            // Get the signature appearance
            PdfSignatureAppearance appearance = stamper.getSignatureAppearance();
            Log.debug("[sign] Get Signature Appearance from stamper.");
            appearance.setLocationCaption("Local: ");
            appearance.setLocation(this.signInfo.getLocal());
            Log.debug("[sign] Set Location to: " + this.signInfo.getLocal());

            appearance.setReasonCaption("Contexto: ");
            appearance.setReason(this.signInfo.getContexto());
            Log.debug("[sign] Set Contexto to: " + this.signInfo.getContexto());

            //Position of the signature [TODO] opções de posicionamento
            int nPages = reader.getNumberOfPages();
            int page = stampPage;
            if (page > nPages || page < 0) {
                page = nPages;
            }
            Log.debug("[sign] Set Signing page to: " + page);
            // Value 0 is iText's NOT_CERTIFIED, for "aprovado". Value 1 is
            // CERTIFIED_NO_CHANGES_ALLOWED, for "lacrado".
            appearance.setCertificationLevel(stampType);
            if (page != 0) {
                appearance.setVisibleSignature(stampPosition, page, stampTitle);
            }

            // Fetched from the stamp URL; failures propagate to the catch.
            Image imageSignature = Image.getInstance(stampImage);
            appearance.setImage(imageSignature);
            // Negative scale: fill the rectangle while keeping the image's aspect ratio.
            appearance.setImageScale(-1);

            //TSAClient - define a time-stamp server
            TSAClient tsc = null;
            // When this is disabled, no timestamp token is requested and tsc is passed as null.
            if (Helper.TIMESTAMP) {
                final String TSA_USER = "";
                final String TSA_PASS = "";
                tsc = new TSAClientBouncyCastle(SignHelper.TSA_CLIENT, TSA_USER, TSA_PASS);
            }
            Log.debug("[sign] TSAClientBouncyCastle from: " + SignHelper.TSA_CLIENT);

            // OCSP client
            OCSPVerifier ocspVerifier = new OCSPVerifier(null, null);
            OcspClientBouncyCastle ocspClient = new OcspClientBouncyCastle(ocspVerifier);
            Log.debug("[sign] OcspClient is OcspClientBouncyCastle");

            // The signature builder
            ExternalDigest digest = new BouncyCastleDigest();
            Log.debug("[sign] ExternalDigest is BouncyCastleDigest");

            // SHA-256 digest, signed by the key store's provider.
            ExternalSignature externalSignature = new PrivateKeySignature(pk, digestAlgorithm, p.getName());
            Log.debug("[sign] ExternalSignature provider=" + p.getName() + ", digestAlgorithm: " + digestAlgorithm);


            // Signing
            MakeSignature.signDetached(appearance, digest,
                    externalSignature, chain, null,
                    null, tsc, 0, signatureAlgorithm);
            // signDetached has now written the complete signed PDF into dest, letting iText
            // estimate the signature size from 0. It embedded the chain and any timestamp, with no
            // CRL list and no OCSP client.
            Log.debug("[sign] MakeSignature.signDetached: OK");

            // The holder keeps its original bytes unless this line is reached.
            fileHolder.setFile(dest.toByteArray());
            result = true;
        } catch (Exception ex) {
            // Catches every exception raised in the try block. The message is saved on signInfo,
            // signing in SignBlock is stopped and false is returned after finally runs.
            Log.error("[sign] Erro na assinatura", ex);
            this.signInfo.setStatusMessage(ex.getMessage());
            assinaturaBloco.stop();
            return false;
        } finally {
            // sempre limpar
            if (dest != null) {
                // Executed whether signing succeeded or not; the result has already been copied
                // out by then.
                dest.flush();
                dest.close();
                dest = null;
            }
        }

        //assinatura corrida com sucesso
        return result;
    }

    /**
     * JKS and JCEKS are taken from the default providers. Other types are first requested from
     * "BC" and, if that provider is missing or lacks the type, from the default providers. The
     * returned store is not loaded yet.
     */
    public static KeyStore getKeyStore(String ksType)
            throws KeyStoreException, NoSuchProviderException {
        if ("JKS".equalsIgnoreCase(ksType) || "JCEKS".equalsIgnoreCase(ksType)) {
            return KeyStore.getInstance(ksType);
        }
        try {
            return KeyStore.getInstance(ksType, "BC");
        } catch (KeyStoreException | NoSuchProviderException ex) {
            return KeyStore.getInstance(ksType);
        }
    }

}
