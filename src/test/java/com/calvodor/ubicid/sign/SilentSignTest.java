/*
 * Drives silent signing end to end. A /assinar request with modo=silencioso makes the local server
 * fetch the document from the repository, sign it with the card and write it back under the same
 * id. watchdog then reports the outcome: status "2" with a success message means signed, and "3"
 * means the document could not be read. The server starts once for the class, and each test makes
 * its own repository document with novoDocumento.
 */
package com.calvodor.ubicid.sign;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.Helper;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.security.PdfPKCS7;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SilentSignTest {

    @BeforeAll
    static void iniciarServidor() throws Exception {
        iniciar();
    }

    @Test
    void assinaOFicheiroDoRepositorioEGuardaONoMesmoId() throws Exception {
        String id = novoDocumento(1);
        // The rectangle is given as left,bottom,right,top, and the field read back must match it
        // within 0.01.
        pedido("/assinar", "idFicheiro=" + id + "&titulo=Silencioso&contexto=Teste&local=Covilha&pagina=1"
                + "&rectassinatura=50,60,210,110&modo=silencioso");

        JSONObject estado = watchdog();
        assertEquals("2", estado.getString("status"));
        assertEquals("Assinatura bem sucedida", estado.getString("message"));
        AcroFields campos = new PdfReader(Files.readAllBytes(documento(id).toPath())).getAcroFields();
        // Exactly one signature, named after titulo, must be in the stored copy, so the repository
        // file was replaced by the signed one.
        assertEquals(java.util.List.of("Silencioso"), campos.getSignatureNames());
        AcroFields.FieldPosition posicao = campos.getFieldPositions("Silencioso").get(0);
        assertEquals(1, posicao.page);
        Rectangle r = posicao.position;
        assertArrayEquals(new float[] {50, 60, 210, 110}, new float[] {r.getLeft(), r.getBottom(), r.getRight(), r.getTop()}, 0.01f);
    }

    @Test
    void contextoELocalComAcentosChegamIntactosAAssinatura() throws Exception {
        String id = novoDocumento(1);
        // The accented reason and location travel as request parameters. Reading them back from
        // the signature itself shows they arrive unchanged.
        pedido("/assinar", "idFicheiro=" + id + "&titulo=Acentos&contexto=Aprovação&local=Covilhã&modo=silencioso");

        assertEquals("2", watchdog().getString("status"));
        PdfPKCS7 assinatura = new PdfReader(Files.readAllBytes(documento(id).toPath())).getAcroFields().verifySignature("Acentos");
        assertEquals("Aprovação", assinatura.getReason());
        assertEquals("Covilhã", assinatura.getLocation());
    }

    @Test
    void comGravacaoLocalDeixaUmUbicidPdfNaPasta(@TempDir Path pasta) throws Exception {
        // SAVELOCALENABLE and SAVELOCALPATH are static fields. They are reset in finally so other
        // tests do not write into this temporary folder.
        Helper.SAVELOCALENABLE = true;
        String pastaAntes = Helper.SAVELOCALPATH;
        Helper.SAVELOCALPATH = pasta.toString();
        try {
            pedido("/assinar", "idFicheiro=" + novoDocumento(2) + "&titulo=Local&modo=silencioso");
        } finally {
            Helper.SAVELOCALENABLE = false;
            Helper.SAVELOCALPATH = pastaAntes;
        }
        assertEquals("2", watchdog().getString("status"));
        // Only files named ubicid*.pdf count. Exactly one must appear, and it must hold the single
        // "Local" signature.
        File[] locais = pasta.toFile().listFiles((d, nome) -> nome.startsWith("ubicid") && nome.endsWith(".pdf"));
        assertEquals(1, locais.length);
        assertEquals(java.util.List.of("Local"), new PdfReader(Files.readAllBytes(locais[0].toPath())).getAcroFields().getSignatureNames());
    }

    @Test
    void documentoQueORepositorioNaoTemOuCredenciaisErradasNaoAssinam() throws Exception {
        // No test document is created with id 99999, so the repository read fails and nothing is
        // signed.
        pedido("/assinar", "idFicheiro=99999&titulo=Nenhum&modo=silencioso");
        assertEquals("3", watchdog().getString("status"));
        assertEquals("Erro ao ler o documento do repositorio.", watchdog().getString("message"));

        String id = novoDocumento(2);
        // The bytes are kept to show that a read failing on a wrong repository password leaves the
        // stored document untouched.
        byte[] antes = Files.readAllBytes(documento(id).toPath());
        String senha = Helper.REPO_PASSWORD;
        Helper.REPO_PASSWORD = "senha-errada";
        try {
            pedido("/assinar", "idFicheiro=" + id + "&titulo=Intruso&modo=silencioso");
        } finally {
            Helper.REPO_PASSWORD = senha;
        }
        assertEquals("3", watchdog().getString("status"));
        assertEquals("Erro ao ler o documento do repositorio.", watchdog().getString("message"));
        assertArrayEquals(antes, Files.readAllBytes(documento(id).toPath()));
    }
}
