/*
 * Reads the citizen card in InfoCCFrame and checks what the local server hands back. /readcc opens
 * the frame for a session. After "Ler Cartão do Cidadão" and "Terminar", watchdog reports the
 * outcome, and /getcc returns the card data of that session as JSON. Other tests cover an optional
 * requestparam/requestvalue pair that must match the card, a request from another session, a read
 * with no card, a timeout, and the frame's main.
 */
package com.calvodor.ubicid.ui;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InfoCCFrameTest {

    @BeforeAll
    static void iniciarServidor() throws Exception {
        iniciar();
    }

    private static void carregar(InfoCCFrame frame, String texto) throws Exception {
        JButton botao = componente(frame, JButton.class, b -> texto.equals(b.getText()));
        naEdt(botao::doClick);
    }

    /** Reads the card in the frame that shows, and waits for its name and photo. */
    private static InfoCCFrame lerCartao() throws Exception {
        InfoCCFrame frame = janela(InfoCCFrame.class);
        carregar(frame, "Ler Cartão do Cidadão");
        // A label holding the name, the tax number and the card number shows that the identity
        // data is on screen. The photo map gains its JPEG entry separately, so it is awaited too.
        aguardar("o nome, o NIF e o número do cartão", () -> componente(frame, JLabel.class,
                l -> l.getText().contains("Maria Exemplo Teste") && l.getText().contains("123456789") && l.getText().contains("12345678")) != null);
        aguardar("a foto", () -> ((Map<?, ?>) frame.getInfoCCData().get(InfoCCHelp.CC_FOTO)).containsKey(InfoCCHelp.CC_FOTO_JpegEncoded));
        return frame;
    }

    private static void lerETerminar(String parametros) throws Exception {
        pedido("/readcc", parametros);
        InfoCCFrame frame = lerCartao();
        carregar(frame, "Terminar");
        aguardar("a janela fechar", () -> !frame.isDisplayable());
    }

    private static void estado(String status, String mensagem) throws Exception {
        JSONObject estado = watchdog();
        assertEquals(status, estado.getString("status"));
        assertEquals(mensagem, estado.getString("message"));
    }

    @Test
    void leOCartaoEEntregaOsDadosUmaVezASessao() throws Exception {
        lerETerminar("session=S1");
        estado("2", "Dados do cartão lidos com sucesso.");

        JSONObject dados = new JSONObject(pedido("/getcc", "session=S1"));
        JSONObject id = dados.getJSONObject("CCID");
        assertEquals("Maria Exemplo Teste", id.getString("CitizenFullName"));
        assertEquals("123456789", id.getString("TaxNo"));
        assertEquals("12345678", id.getString("CivilianIdNumber"));
        assertEquals("Covilhã", dados.getJSONObject("CCAddress").getString("Municipality"));
        JSONObject foto = dados.getJSONObject("CCFoto");
        // "Encoded" must hold the photo file's bytes unchanged. "jpegEncoded" must begin with 0xFF
        // 0xD8, the JPEG start-of-image marker.
        assertArrayEquals(Files.readAllBytes(Path.of("cartao", "foto.jp2")), Base64.getDecoder().decode(foto.getString("Encoded")));
        byte[] jpeg = Base64.getDecoder().decode(foto.getString("jpegEncoded"));
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);

        // A second /getcc for the same session finds nothing, so the data is handed out once.
        assertTrue(new JSONObject(pedido("/getcc", "session=S1")).getString("message").startsWith("Nenhum cartão lido."));
    }

    @Test
    void requestparamTemDeConferirComOCartao() throws Exception {
        lerETerminar("session=S2&requestparam=TaxNo&requestvalue=123456789");
        estado("2", "Dados do cartão lidos com sucesso.");
        assertTrue(new JSONObject(pedido("/getcc", "session=S2")).has("CCID"));

        // A TaxNo that differs from the card gives status 4 and an empty object. A field the card
        // lacks also gives status 4, but with a message about the card's keys.
        lerETerminar("session=S3&requestparam=TaxNo&requestvalue=999999999");
        estado("4", "Erro de sincronização.");
        assertEquals("{}", pedido("/getcc", "session=S3"));

        lerETerminar("session=S4&requestparam=Altura&requestvalue=1");
        estado("4", "Não foi possivel obter as chaves do cartão.");
        pedido("/getcc", "session=S4");
    }

    @Test
    void getccDeOutraSessaoOuSemLeituraNaoDaDados() throws Exception {
        lerETerminar("session=S5");
        assertEquals("{}", pedido("/getcc", "session=OUTRA"));
        assertTrue(new JSONObject(pedido("/getcc", "session=S5")).getString("message").startsWith("Nenhum cartão lido."));
    }

    @Test
    void semCartaoALeituraNaoContaComoFeita() throws Exception {
        pedido("/readcc", "session=S7");
        InfoCCFrame frame = janela(InfoCCFrame.class);
        // The card is missing only while the read button runs, and the property is restored in
        // finally.
        String cartao = System.clearProperty("poreid.cartao");
        try {
            carregar(frame, "Ler Cartão do Cidadão");
            // The one-second sleep lets the read attempt fail before the card comes back.
            Thread.sleep(1000);
        } finally {
            System.setProperty("poreid.cartao", cartao);
        }
        carregar(frame, "Terminar");
        aguardar("a janela fechar", () -> !frame.isDisplayable());
        estado("3", "Nenhum cartão lido.");
    }

    @Test
    void janelaSemRespostaFechaSeAoFimDoTimeout() throws Exception {
        // With a 500 ms timeout and no clicks, the frame closes by itself and the read counts as
        // not done.
        pedido("/readcc", "session=S6&timeout=500");
        InfoCCFrame frame = janela(InfoCCFrame.class);
        aguardar("a janela fechar sozinha", () -> !frame.isDisplayable());
        estado("3", "Nenhum cartão lido.");
    }

    @Test
    void mainAbreAJanelaSozinha() throws Exception {
        // main opens the frame without any /readcc request. The card is then read in it, and the
        // frame is disposed on the event thread.
        InfoCCFrame.main(new String[0]);
        InfoCCFrame frame = lerCartao();
        naEdt(frame::dispose);
    }
}
