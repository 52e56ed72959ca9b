/*
 * Signs through the Chave Móvel Digital path, which reaches a SoftHSM2 token by way of SunPKCS11.
 * The token is created once by running the script, which must exit with 0. One test signs in the
 * SignatureFrame using the helpers of SignatureFrameTest. The other calls
 * AssinaturaController.signCMD directly, with the configuration file moved away.
 */
package com.calvodor.ubicid.ui;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.sign.SignInfo;
import com.itextpdf.text.pdf.PdfReader;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Chave Móvel Digital through SunPKCS11, with CitizenCard.cfg in the working directory (stubs/)
 * naming SoftHSM2 and a token made by softhsm/criar-token.sh where SOFTHSM2_CONF points.
 */
class AssinaturaControllerCMDTest {

    @BeforeAll
    static void criarToken() throws Exception {
        iniciar();
        assertEquals(0, new ProcessBuilder("bash", "softhsm/criar-token.sh").inheritIO().start().waitFor());
    }

    @Test
    void assinaNaJanelaComAChaveDoTokenUmaVezEOutra() throws Exception {
        // Two rounds in a row show that the token can sign again after a first signature, and each
        // signing certificate must carry the test subject name.
        for (int vez = 1; vez <= 2; vez++) {
            String id = novoDocumento(1);
            SignatureFrame frame = SignatureFrameTest.abrirPedido(id, "CMD");
            SignatureFrameTest.terminar(frame, SignatureFrameTest.assinarCom(frame, "Chave Móvel Digital"));
            assertEquals("Documento assinado.", watchdog().getString("message"), "assinatura " + vez);
            String titular = new PdfReader(Files.readAllBytes(documento(id).toPath())).getAcroFields().verifySignature("CMD")
                    .getSigningCertificate().getSubjectX500Principal().getName();
            assertTrue(titular.contains("CN=Chave Movel Digital de teste"), titular);
        }
    }

    @Test
    void semConfiguracaoDoTokenNaoAssina() throws Exception {
        Path cfg = Path.of("CitizenCard.cfg");
        Path fora = Path.of("target", "CitizenCard.cfg");
        // The configuration is moved under target and moved back in finally. Without it, signCMD
        // must fail, and the status message must name SunPKCS11.
        Files.move(cfg, fora);
        try {
            AssinaturaController controller = new AssinaturaController();
            controller.loadSample();
            assertFalse(controller.signCMD());
            assertTrue(SignInfo.getInstance().getStatusMessage().contains("SunPKCS11"), SignInfo.getInstance().getStatusMessage());
        } finally {
            Files.move(fora, cfg);
        }
    }
}
