/*
 * Drives the interactive SignatureFrame, where a signer is picked in a combo box and "Assinar"
 * signs the previewed PDF. abrirPedido sends /assinar and waits for the IcePanel preview to load.
 * assinarCom chooses a signer and waits for the button to read "Terminar". terminar presses that
 * button and waits for the frame to close, after which watchdog holds the result. The token test
 * reuses these static helpers. Other tests cover an already signed document checked by the viewer,
 * a certificate from the system store, a missing store provider, the demo document and a report
 * fetched over HTTP.
 */
package com.calvodor.ubicid.ui;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.StatusInfo;
import com.itextpdf.text.pdf.PdfReader;
import com.sun.net.httpserver.HttpServer;

import java.awt.event.WindowEvent;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.icepdf.core.pobjects.acroform.signature.SignatureValidator;
import org.icepdf.core.pobjects.annotations.SignatureWidgetAnnotation;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SignatureFrameTest {

    @BeforeAll
    static void iniciarServidor() throws Exception {
        iniciar();
    }

    private static IcePanel previsualizacao(SignatureFrame frame) {
        return componente(frame, IcePanel.class, p -> true);
    }

    private static String informacao(SignatureFrame frame) {
        // The filter skips any text area inside the preview, leaving the frame's information text.
        return componente(frame, JTextArea.class, t -> !SwingUtilities.isDescendingFrom(t, previsualizacao(frame))).getText();
    }

    static SignatureFrame abrirPedido(String id, String titulo) throws Exception {
        pedido("/assinar", "idFicheiro=" + id + "&titulo=" + titulo);
        SignatureFrame frame = janela(SignatureFrame.class);
        aguardar("a pré-visualização", () -> previsualizacao(frame).getController().getDocument() != null);
        return frame;
    }

    /** Picks the entry, presses Assinar, waits for Terminar. */
    static JButton assinarCom(SignatureFrame frame, String entrada) throws Exception {
        // The signer combo is recognised by "Cartão de Cidadão" as its first entry, which sets it
        // apart from other combo boxes.
        JComboBox<?> escolha = componente(frame, JComboBox.class, c -> c.getItemCount() > 0 && "Cartão de Cidadão".equals(c.getItemAt(0)));
        JButton botao = componente(frame, JButton.class, b -> "Assinar".equals(b.getText()));
        naEdt(() -> {
            escolha.setSelectedItem(entrada);
            // Selecting and clicking in one event-thread task means the click runs with the chosen
            // signer already set.
            botao.doClick();
        });
        // The same button changes its text to "Terminar" when signing ends, and pressing it again
        // closes the frame.
        aguardar("o botão Terminar", () -> "Terminar".equals(botao.getText()));
        return botao;
    }

    static void terminar(SignatureFrame frame, JButton botao) throws Exception {
        naEdt(botao::doClick);
        aguardar("a janela fechar", () -> !frame.isDisplayable());
    }

    @Test
    void assinaComOCartaoEGuardaNoRepositorio() throws Exception {
        String id = novoDocumento(1);
        SignatureFrame frame = abrirPedido(id, "Interativo");
        assertTrue(informacao(frame).contains("Sumário de teste"));
        assertTrue(informacao(frame).contains("O documento não está assinado"));

        terminar(frame, assinarCom(frame, "Cartão de Cidadão"));
        JSONObject estado = watchdog();
        assertEquals("2", estado.getString("status"));
        assertEquals("Documento assinado.", estado.getString("message"));
        assertEquals(List.of("Interativo"), assinaturas(id));
    }

    @Test
    void documentoAssinadoReabertoTemAAssinaturaValidadaPeloVisualizador() throws Exception {
        String id = novoDocumento(2);
        // A silent signature is made first, so the frame opens on a document that already has one
        // signature.
        pedido("/assinar", "idFicheiro=" + id + "&titulo=Validada&modo=silencioso");
        SignatureFrame frame = abrirPedido(id, "Outra");
        assertTrue(informacao(frame).contains("Documento foi assinado 1 vezes."));

        List<SignatureWidgetAnnotation> campos = previsualizacao(frame).getController().getDocument().getCatalog().getInteractiveForm().getSignatureFields();
        assertEquals(1, campos.size());
        SignatureValidator validador = campos.get(0).getSignatureValidator();
        assertNotNull(validador);
        validador.validate();
        // After validate, the ICEpdf validator must report that the signed data was not modified.
        assertFalse(validador.isSignedDataModified());
        naEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        aguardar("a janela fechar", () -> !frame.isDisplayable());
    }

    @Test
    void assinaComUmCertificadoDoArmazemDoSistema() throws Exception {
        String id = novoDocumento(2);
        SignatureFrame frame = abrirPedido(id, "Certificado");
        terminar(frame, assinarCom(frame, "certificado-teste"));

        assertEquals("Documento assinado.", watchdog().getString("message"));
        PdfReader assinado = new PdfReader(Files.readAllBytes(documento(id).toPath()));
        String titular = assinado.getAcroFields().verifySignature("Certificado").getSigningCertificate().getSubjectX500Principal().getName();
        assertTrue(titular.contains("CN=Joao Certificado Teste"), titular);
    }

    @Test
    void semOArmazemDoSistemaAJanelaAbreEAssinaComOCartao() throws Exception {
        Provider armazem = Security.getProvider("KeychainStand-in");
        // Security.getProviders is indexed from 0 and insertProviderAt counts from 1, so adding 1
        // puts the provider back in its old place. Without the provider, the frame must still open
        // and sign with the card.
        int posicao = Arrays.asList(Security.getProviders()).indexOf(armazem) + 1;
        Security.removeProvider(armazem.getName());
        try {
            String id = novoDocumento(1);
            SignatureFrame frame = abrirPedido(id, "SemArmazem");
            terminar(frame, assinarCom(frame, "Cartão de Cidadão"));
            assertEquals(List.of("SemArmazem"), assinaturas(id));
        } finally {
            Security.insertProviderAt(armazem, posicao);
        }
    }

    @Test
    void documentoDeDemonstracaoAssinaSemGuardar() throws Exception {
        StatusInfo estado = new StatusInfo();
        SignatureFrame[] frame = new SignatureFrame[1];
        naEdt(() -> {
            frame[0] = new SignatureFrame();
            frame[0].setStateInfo(estado);
            frame[0].pack();
            frame[0].setVisible(true);
            frame[0].loadDemo();
        });
        // The repository's file count is taken before signing and compared afterwards, showing
        // that the demo signature is not stored.
        int documentos = REPOSITORIO.list().length;
        JButton botao = assinarCom(frame[0], "Cartão de Cidadão");
        naEdt(() -> {
            // updateStateInfo runs before the status is read, and the StatusInfo passed to
            // setStateInfo must then hold code 2 and the demo message.
            frame[0].updateStateInfo();
            frame[0].dispose();
        });
        assertEquals(2, estado.getStatusCode());
        assertEquals("Documento simples assinado.", estado.getStatusMessage());
        assertTrue(informacao(frame[0]).contains("Documento foi assinado 1 vezes."));
        assertEquals(documentos, REPOSITORIO.list().length);
        assertEquals("Terminar", botao.getText());
    }

    @Test
    void relatorioDeUmEnderecoEPreVisualizado() throws Exception {
        byte[] pdf = Files.readAllBytes(Path.of("amostras", "2.pdf"));
        // Port 0 lets the system choose a free local port, and the frame loads the sample PDF from
        // that address as a report. The server is stopped and the frame disposed in finally.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/relatorio.pdf", troca -> {
            troca.sendResponseHeaders(200, pdf.length);
            troca.getResponseBody().write(pdf);
            troca.close();
        });
        servidor.start();
        SignatureFrame[] frame = new SignatureFrame[1];
        try {
            naEdt(() -> {
                frame[0] = new SignatureFrame();
                frame[0].pack();
                frame[0].setVisible(true);
                frame[0].loadReport("http://127.0.0.1:" + servidor.getAddress().getPort() + "/relatorio.pdf");
            });
            // There is no wait here, so loadReport must have put the one-page document in the
            // preview by the time the event-thread task returns.
            assertEquals(1, previsualizacao(frame[0]).getController().getDocument().getNumberOfPages());
            assertTrue(informacao(frame[0]).contains("Pauta de teste"));
        } finally {
            servidor.stop(0);
            naEdt(frame[0]::dispose);
        }
    }
}
