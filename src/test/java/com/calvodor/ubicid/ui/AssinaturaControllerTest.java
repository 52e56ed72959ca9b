/*
 * Exercises the loading dialogs of AssinaturaController. abrir queues the call on the event thread
 * with invokeLater, because a modal dialog would block a direct call, and then waits for the
 * JDialog to show. Fields are found by their tooltip and buttons by their text. One test picks a
 * PDF in a file chooser. The other reads from the repository, first by id and then by a reference
 * with key-value pairs.
 */
package com.calvodor.ubicid.ui;

import static com.calvodor.ubicid.Ambiente.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvodor.ubicid.repo.DataHasher;
import com.calvodor.ubicid.repo.RepoHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pt.ubi.Ficheiro;

class AssinaturaControllerTest {

    @BeforeAll
    static void iniciarServidor() throws Exception {
        iniciar();
    }

    /** Starts a call that opens a modal dialog, and gives that dialog once it shows. */
    private static JDialog abrir(Runnable chamada) throws Exception {
        SwingUtilities.invokeLater(chamada);
        return janela(JDialog.class);
    }

    private static void escrever(JDialog dialogo, String dica, String texto) throws Exception {
        JTextField campo = componente(dialogo, JTextField.class, c -> dica.equals(c.getToolTipText()));
        naEdt(() -> campo.setText(texto));
    }

    private static void carregar(JDialog dialogo, String texto) throws Exception {
        AbstractButton botao = componente(dialogo, AbstractButton.class, b -> texto.equals(b.getText()));
        naEdt(botao::doClick);
    }

    @Test
    void carregaOPdfEscolhidoNoDialogo() throws Exception {
        AssinaturaController controller = new AssinaturaController();
        JDialog dialogo = abrir(() -> controller.loadFileDialog(null));
        JFileChooser escolha = componente(dialogo, JFileChooser.class, c -> true);
        File pdf = new File("amostras/2.pdf").getAbsoluteFile();
        // The chooser's filter accepts the PDF and rejects the .jp2 image, so only PDFs can be
        // picked.
        assertTrue(escolha.getFileFilter().accept(pdf));
        assertFalse(escolha.getFileFilter().accept(new File("cartao/foto.jp2")));
        naEdt(() -> {
            escolha.setSelectedFile(pdf);
            escolha.approveSelection();
        });
        // Loading can finish after approveSelection returns, so the test polls until getRaw is
        // non-null.
        aguardar("o documento carregado", () -> controller.getRaw() != null);
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), controller.getRaw());
    }

    @Test
    void carregaDoRepositorioPeloIdOuPelaChave() throws Exception {
        String id = novoDocumento(2);
        AssinaturaController controller = new AssinaturaController();
        JDialog dialogo = abrir(() -> controller.loadRepoDialog(null));
        // The id field is the one text field without a tooltip, which tells it apart from the
        // reference, key and value fields.
        JTextField campoId = componente(dialogo, JTextField.class, c -> c.getToolTipText() == null);
        naEdt(() -> campoId.setText(id));
        carregar(dialogo, "Ler");
        // The dialog closes once the read succeeds, so its disappearing shows that the document is
        // loaded.
        aguardar("o documento " + id, () -> !dialogo.isShowing());
        assertArrayEquals(Files.readAllBytes(documento(id).toPath()), controller.getRaw());

        byte[] pauta = Files.readAllBytes(Path.of("amostras", "1.pdf"));
        Ficheiro guardado = new Ficheiro();
        // The stored external id is the hash of the reference and the pairs. The dialog must
        // compute that same value from what is typed below, or the read by key would not find this
        // file.
        guardado.setIdExterno(DataHasher.buildHash("pauta-2024", new String[] {"curso", "EI", "ano", "2024"}));
        guardado.setIdAplicacao(10L);
        guardado.setIdCatalogo(1L);
        guardado.setFile(pauta);
        RepoHelper.getPort().setFicheiro(guardado);

        JDialog porChave = abrir(() -> controller.loadRepoDialog(null));
        carregar(porChave, "Pela chave");
        escrever(porChave, "Referência do Documento", "pauta-2024");
        // Each ">" press adds the current key and value to the list, in the order the hash above
        // was built with: curso, then ano.
        for (String[] par : new String[][] {{"curso", "EI"}, {"ano", "2024"}}) {
            escrever(porChave, "Chave", par[0]);
            escrever(porChave, "Valor", par[1]);
            carregar(porChave, ">");
        }
        carregar(porChave, "Ler");
        aguardar("o documento da chave", () -> !porChave.isShowing());
        assertArrayEquals(pauta, controller.getRaw());
    }
}
