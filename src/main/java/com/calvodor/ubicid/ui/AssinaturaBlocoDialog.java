/*
 * Batch-signing window kept as a single instance: open creates it once, and later calls only raise
 * it. The Start button hands the PIN to the shared SignBlock and starts its SignQueue. A Swing
 * timer redraws the queue's items every 500 ms, and the other buttons pause, resume, clear or stop
 * the queue. Closing the window stops the timer, the queue and the block, clears
 * Helper.ASSINABLOCO and unchecks the tray item, so batch signing ends with it.
 */
package com.calvodor.ubicid.ui;

import com.calvodor.ubicid.Helper;
import com.calvodor.ubicid.Log;
import com.calvodor.ubicid.signblock.SignBlock;
import com.calvodor.ubicid.signblock.SignQueue;
import com.calvodor.ubicid.signblock.SignQueueItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Batch signing: takes the signature PIN, starts the queue that /assinar fills while
 * Helper.ASSINABLOCO is on, and shows its items. Closing it ends batch signing.
 */
public class AssinaturaBlocoDialog extends javax.swing.JFrame {

    private static AssinaturaBlocoDialog instance = null;

    /**
     * Opens the one dialog, or brings it to the front. Runs on the event thread.
     */
    public static void open() {
        if (instance == null) {
            instance = new AssinaturaBlocoDialog();
            // pack comes first so that the frame has its size when setLocationRelativeTo(null)
            // centres it on the screen.
            instance.pack();
            instance.setLocationRelativeTo(null);
        }
        instance.setVisible(true);
        instance.toFront();
    }

    /**
     * Indexed by SignQueueItemStatus.getStatus(), so statuses 0 to 5 map to these labels in order.
     * Any other value would throw ArrayIndexOutOfBoundsException in updateQueue.
     */
    private static final String[] ESTADOS = {"inativo", "ativo", "em pausa", "a assinar", "erro", "assinado"};

    private final SignBlock signBlock = SignBlock.getInstance();
    private final SignQueue signQueue = signBlock.getSignQueue();
    private final javax.swing.DefaultListModel<String> items = new javax.swing.DefaultListModel<>();
    /**
     * Message from the last Start attempt, shown only while the queue is not running.
     */
    private String aviso = null;
    /**
     * Fires on the event thread, so updateQueue may touch the list model and the label directly.
     */
    private final javax.swing.Timer refresh = new javax.swing.Timer(500, e -> updateQueue());

    public AssinaturaBlocoDialog() {
        super("Assinatura em bloco");
        // DISPOSE_ON_CLOSE is what makes windowClosed fire; with HIDE_ON_CLOSE the cleanup below
        // would never run.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        initComponents();
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                refresh.stop();
                signQueue.stop();
                signBlock.stop();
                Helper.ASSINABLOCO = false;
                Helper.toggleMenu("assinaturabloco", false);
                // Clearing the instance makes the next open build a fresh dialog with a new timer
                // instead of reusing this disposed one.
                instance = null;
            }
        });
        // Filled once before the timer's first tick so that the window does not open empty for
        // half a second.
        updateQueue();
        refresh.start();
    }

    private void initComponents() {
        pfPin = new javax.swing.JPasswordField(8);
        btIniciar = new javax.swing.JButton("Iniciar");
        btPausar = new javax.swing.JButton("Pausar");
        btRetomar = new javax.swing.JButton("Retomar");
        btLimpar = new javax.swing.JButton("Limpar");
        btParar = new javax.swing.JButton("Parar");
        lEstado = new javax.swing.JLabel(" ");
        lItems = new javax.swing.JList<>(items);

        btIniciar.addActionListener(e -> btIniciarActionPerformed());
        btPausar.addActionListener(e -> signQueue.pauseAll());
        btRetomar.addActionListener(e -> signQueue.reactivateAll());
        btLimpar.addActionListener(e -> signQueue.removeAll());
        btParar.addActionListener(e -> {
            signQueue.stop();
            signBlock.stop();
        });

        javax.swing.JPanel pPin = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        pPin.add(new javax.swing.JLabel("PIN de assinatura:"));
        pPin.add(pfPin);
        pPin.add(btIniciar);

        javax.swing.JPanel pBotoes = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        pBotoes.add(btPausar);
        pBotoes.add(btRetomar);
        pBotoes.add(btLimpar);
        pBotoes.add(btParar);

        javax.swing.JPanel pSul = new javax.swing.JPanel(new BorderLayout());
        pSul.add(pBotoes, BorderLayout.NORTH);
        pSul.add(lEstado, BorderLayout.SOUTH);

        javax.swing.JScrollPane scItems = new javax.swing.JScrollPane(lItems);
        scItems.setPreferredSize(new java.awt.Dimension(420, 200));

        getContentPane().add(pPin, BorderLayout.NORTH);
        getContentPane().add(scItems, BorderLayout.CENTER);
        getContentPane().add(pSul, BorderLayout.SOUTH);
    }

    private void btIniciarActionPerformed() {
        aviso = null;
        try {
            // A card that was not read, or one with fewer than three PIN tries left, is refused
            // before the PIN is handed on.
            if (!signBlock.isValidPinStatus()) {
                aviso = "Cartão não lido ou com menos de 3 tentativas de PIN: assinatura em bloco recusada.";
            } else {
                signBlock.setPinCode(pfPin.getPassword());
                // The queue starts only if the block is active and the queue is idle, so pressing
                // Start twice does not start it twice.
                if (signBlock.isActive() && !signQueue.isRunning()) {
                    signQueue.start();
                }
            }
        } catch (Exception ex) {
            Log.error("[AssinaturaBlocoDialog] PIN recusado.", ex);
            aviso = "PIN recusado: " + ex.getMessage();
        }
        // The field is cleared whatever the outcome, so the typed PIN does not stay in it after
        // Start is handled.
        pfPin.setText("");
        updateQueue();
    }

    private void updateQueue() {
        // The list is rebuilt from scratch on each tick, so items removed from the queue disappear
        // without extra bookkeeping.
        items.clear();
        for (SignQueueItem item : signQueue.getQueueAssinaturaItemList()) {
            items.addElement(item.getIdFicheiro() + " - " + ESTADOS[item.getSignQueueItemStatus().getStatus()]);
        }
        // A running queue takes precedence and shows paused or signing. Only a stopped queue shows
        // the last warning, or "Parado." when there is none.
        lEstado.setText(signQueue.isRunning() ? (signQueue.isPaused() ? "Em pausa." : "A assinar.") : (aviso == null ? "Parado." : aviso));
    }

    private javax.swing.JButton btIniciar;
    private javax.swing.JButton btLimpar;
    private javax.swing.JButton btParar;
    private javax.swing.JButton btPausar;
    private javax.swing.JButton btRetomar;
    private javax.swing.JLabel lEstado;
    private javax.swing.JList<String> lItems;
    private javax.swing.JPasswordField pfPin;
}
