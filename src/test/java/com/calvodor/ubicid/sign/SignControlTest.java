/*
 * Signs PDFs through SignControl with the card of the test environment, then reads them back with
 * iText to see where the signature field lands. assinar builds a SignInfo, gives it to a fresh
 * SignControl and signs a FileHolder in place, so the same holder then carries the signed bytes.
 * Other tests cover the message given when there is no card, and the timestamp switch set through
 * the local server's /setparam.
 */
package com.calvodor.ubicid.sign;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.repo.FileHolder;
import com.calvodor.ubicid.ui.SamplePDF;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.security.PdfPKCS7;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SignControlTest {

    private static FileHolder assinar(byte[] pdf, String titulo, String pagina) throws Exception {
        SignInfo info = new SignInfo();
        info.setTitulo(titulo);
        info.setPagina(pagina);
        SignControl control = new SignControl();
        control.setSignInfo(info);
        FileHolder documento = new FileHolder();
        documento.setFile(pdf);
        // The status message is the failure text, so a failed signature shows why it failed.
        assertTrue(control.sign(documento), info.getStatusMessage());
        assertTrue(control.isSigned(documento));
        return documento;
    }

    private static AcroFields campos(FileHolder documento) throws Exception {
        return new PdfReader(documento.getFile()).getAcroFields();
    }

    @Test
    void assinaComOCartaoNaPaginaPedidaOuNaUltima() throws Exception {
        // The sample has a single page, so asking for page 5 puts the field on page 1, its last
        // page.
        FileHolder amostra = assinar(SamplePDF.createPdfExample(), "Amostra", "5");
        assertEquals(1, campos(amostra).getFieldPositions("Amostra").get(0).page);

        // This file has two pages: "1" picks the first and "-1" the last, which is page 2.
        byte[] duasPaginas = Files.readAllBytes(Path.of("amostras", "1.pdf"));
        assertEquals(1, campos(assinar(duasPaginas, "Primeira", "1")).getFieldPositions("Primeira").get(0).page);
        assertEquals(2, campos(assinar(duasPaginas, "Ultima", "-1")).getFieldPositions("Ultima").get(0).page);
    }

    @Test
    void semCartaoNaoAssinaEDizPorque() throws Exception {
        // Clearing the property takes the card away. The old value is put back in finally so later
        // tests still find the card.
        String cartao = System.clearProperty("poreid.cartao");
        try {
            SignInfo info = new SignInfo();
            SignControl control = new SignControl();
            control.setSignInfo(info);
            FileHolder documento = new FileHolder();
            documento.setFile(SamplePDF.createPdfExample());
            assertFalse(control.sign(documento));
            assertEquals("Nenhum cartão inserido.", info.getStatusMessage());
        } finally {
            System.setProperty("poreid.cartao", cartao);
        }
    }

    @Test
    void setparamTimestampPoeUmCarimboTemporalNaAssinatura() throws Exception {
        iniciar();
        // The setting outlives the request and also applies to direct SignControl calls. It is
        // switched off in finally before the unstamped signature is made.
        pedido("/setparam", "timestamp=1");
        FileHolder comCarimbo;
        try {
            comCarimbo = assinar(SamplePDF.createPdfExample(), "ComCarimbo", "1");
        } finally {
            pedido("/setparam", "timestamp=0");
        }
        PdfPKCS7 assinatura = campos(comCarimbo).verifySignature("ComCarimbo");
        assertNotNull(assinatura.getTimeStampToken());
        assertTrue(assinatura.verifyTimestampImprint());

        FileHolder semCarimbo = assinar(SamplePDF.createPdfExample(), "SemCarimbo", "1");
        assertNull(campos(semCarimbo).verifySignature("SemCarimbo").getTimeStampToken());
    }
}
