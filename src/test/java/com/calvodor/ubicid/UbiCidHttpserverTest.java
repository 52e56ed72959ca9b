/*
 * Drives the program's HTTPS endpoints through Ambiente: the version page on both paths, the
 * watchdog JSON, and the refusals for a wrong key, missing parameters and a busy server.
 */
package com.calvodor.ubicid;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.ui.SignatureFrame;

import java.awt.event.WindowEvent;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UbiCidHttpserverTest {

    @BeforeAll
    static void iniciarServidor() throws Exception {
        iniciar();
    }

    @Test
    void paginaDeVersaoListaVersaoEChangelog() throws Exception {
        for (String path : new String[] {"/", "/info"}) {
            String pagina = get(path);
            assertTrue(pagina.contains("Version: 2.1.22"), pagina);
            assertTrue(pagina.contains("<br />2.1.22 (2024-09-27)"), pagina);
        }
    }

    @Test
    void watchdogRespondeJson() throws Exception {
        JSONObject estado = watchdog();
        assertEquals("Au! Au!", estado.getString("bark"));
        assertEquals("2.1.22", estado.getString("version"));
        assertTrue(estado.has("request") && estado.has("status") && estado.has("message"));
    }

    @Test
    void pedidosErradosSaoRecusados() throws Exception {
        String query = java.util.Base64.getEncoder().encodeToString("idFicheiro=1".getBytes());
        // 32 hex digits that do not match the computed key; the refusal also leaves the watchdog
        // at status 4.
        JSONObject resposta = new JSONObject(get("/assinar?query=" + query + "&key=0123456789abcdef0123456789abcdef"));
        assertEquals("Chave errada.", resposta.getString("message"));
        assertEquals("4", watchdog().getString("status"));

        resposta = new JSONObject(get("/assinar"));
        assertEquals("4", resposta.getString("status"));
        assertTrue(resposta.getString("message").contains("Assinar requer parametros e idFicheiro"));

        // This request opens a SignatureFrame and stays running, which is what makes the next
        // request meet a busy server.
        pedido("/assinar", "idFicheiro=" + novoDocumento(2) + "&titulo=Ocupado");
        SignatureFrame frame = janela(SignatureFrame.class);
        try {
            // While the frame is open, the watchdog reports status 1.
            assertEquals("1", watchdog().getString("status"));
            resposta = new JSONObject(pedido("/assinar", "idFicheiro=1&modo=silencioso"));
            assertEquals("O servidor está ocupado.", resposta.getString("message"));
        } finally {
            // Closing goes through WINDOW_CLOSING on the event thread, as a user's click would.
            // The finally clause closes the frame even when an assertion fails.
            naEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        }
        // Waits until the frame is disposed, after which the watchdog is back at status 0.
        aguardar("o pedido acabar", () -> !frame.isDisplayable());
        assertEquals("0", watchdog().getString("status"));
    }
}
