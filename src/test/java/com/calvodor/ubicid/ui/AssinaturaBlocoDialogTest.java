/*
 * Tests batch signing through AssinaturaBlocoDialog, which is opened by /setparam assinabloco=1.
 * Buttons are found by their text and clicked on the Swing event thread. Pressing "Iniciar" with a
 * PIN starts the SignQueue worker, and from then on /assinar requests are queued and signed in the
 * background. Each test clears the shared queue of the SignBlock singleton before opening the
 * dialog. It closes the dialog in finally and waits until ASSINABLOCO is false and the queue has
 * stopped, so the next test starts from a clean state.
 */
package com.calvodor.ubicid.ui;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.Helper;
import com.calvodor.ubicid.signblock.SignBlock;
import com.calvodor.ubicid.signblock.SignQueue;
import com.calvodor.ubicid.signblock.SignQueueItem;

import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.poreid.CardFactory;
import org.poreid.PkAlias;

class AssinaturaBlocoDialogTest {

    private AssinaturaBlocoDialog dialogo;

    @BeforeAll
    static void iniciarServidor() throws Exception {
        iniciar();
    }

    @BeforeEach
    void abrirPorSetparam() throws Exception {
        // The queue belongs to a singleton shared by every test, so items left by an earlier test
        // are removed first.
        fila().removeAll();
        pedido("/setparam", "assinabloco=1");
        assertTrue(Helper.ASSINABLOCO);
        dialogo = janela(AssinaturaBlocoDialog.class);
    }

    private static SignQueue fila() {
        return SignBlock.getInstance().getSignQueue();
    }

    private static SignQueueItem item(String id) {
        // findFirst().get() throws NoSuchElementException if the id was never queued, which is how
        // a lost request shows up.
        return fila().getQueueAssinaturaItemList().stream().filter(i -> i.getIdFicheiro().equals(id)).findFirst().get();
    }

    private void carregar(String texto) throws Exception {
        JButton botao = componente(dialogo, JButton.class, b -> texto.equals(b.getText()));
        naEdt(botao::doClick);
    }

    /**
     * The dialog holds a single password field, so the first match found is the PIN field.
     */
    private void iniciarComPin(String pin) throws Exception {
        JPasswordField campo = componente(dialogo, JPasswordField.class, c -> true);
        naEdt(() -> campo.setText(pin));
        carregar("Iniciar");
    }

    private void fechar() throws Exception {
        naEdt(() -> dialogo.dispatchEvent(new WindowEvent(dialogo, WindowEvent.WINDOW_CLOSING)));
        aguardar("o fim da assinatura em bloco", () -> !Helper.ASSINABLOCO && !fila().isRunning());
    }

    @Test
    void comOPinAssinaEmSegundoPlanoOsPedidosQueFicamEmFila() throws Exception {
        try {
            iniciarComPin("1234");
            assertTrue(fila().isRunning());
            String a = novoDocumento(1);
            String b = novoDocumento(2);
            for (String id : List.of(a, b)) {
                pedido("/assinar", "idFicheiro=" + id + "&titulo=Lote" + id);
                // In batch mode the request is only queued, so the reply says so and reports no
                // signature.
                assertEquals("Assinatura colocada em queue", watchdog().getString("message"));
            }
            aguardar("os dois assinados", () -> item(a).isDone() && item(b).isDone());
            assertEquals(List.of("Lote" + a), assinaturas(a));
            assertEquals(List.of("Lote" + b), assinaturas(b));
        } finally {
            fechar();
        }
    }

    @Test
    void pararEIniciarDeNovoDeixaUmSoTrabalhador() throws Exception {
        try {
            iniciarComPin("1234");
            carregar("Parar");
            iniciarComPin("1234");
            // Waiting two idle delays gives a stopped worker time to end. Threads with a stack
            // frame in an inner class of SignQueue are then counted, and stopping then starting
            // again must leave exactly one.
            Thread.sleep(2 * Helper.ASSINABLOCO_IDLE_DELAY);
            long trabalhadores = Thread.getAllStackTraces().values().stream()
                    .filter(pilha -> Arrays.stream(pilha).anyMatch(f -> f.getClassName().startsWith(SignQueue.class.getName() + "$")))
                    .count();
            assertEquals(1, trabalhadores);
        } finally {
            fechar();
        }
    }

    @Test
    void pinErradoERecusadoENadaSeAssina() throws Exception {
        try {
            iniciarComPin("0000");
            // A refused PIN leaves the block inactive and the queue not running. A request made
            // afterwards stays active in the queue and unsigned.
            JLabel estado = componente(dialogo, JLabel.class, l -> l.getText().startsWith("PIN recusado"));
            assertNotNull(estado);
            assertFalse(SignBlock.getInstance().isActive());
            assertFalse(fila().isRunning());
            String id = novoDocumento(1);
            pedido("/assinar", "idFicheiro=" + id + "&titulo=Recusado");
            Thread.sleep(2 * Helper.ASSINABLOCO_IDLE_DELAY);
            assertTrue(item(id).isActive());
            assertTrue(assinaturas(id).isEmpty());
        } finally {
            CardFactory.getCard().verifyPin(PkAlias.ASSINATURA, "1234".getBytes());
            fechar();
        }
    }

    @Test
    void emPausaNadaSeAssinaAteRetomar() throws Exception {
        try {
            // Pausing before starting makes new requests enter the queue paused. "Retomar" later
            // resumes them, and the worker then signs them.
            carregar("Pausar");
            iniciarComPin("1234");
            String id = novoDocumento(2);
            pedido("/assinar", "idFicheiro=" + id + "&titulo=Pausa");
            assertTrue(item(id).isPaused());
            Thread.sleep(2 * Helper.ASSINABLOCO_IDLE_DELAY);
            assertTrue(assinaturas(id).isEmpty());

            carregar("Retomar");
            aguardar("o pedido assinado", () -> item(id).isDone());
            assertEquals(List.of("Pausa"), assinaturas(id));
        } finally {
            fechar();
        }
    }
}
