/*
 * Builds a Swing form that chooses how something is to be read. One mode takes a file ID from a
 * single field. The other takes a document reference plus a list of key/value parameters, and a
 * pair of radio buttons picks between the two. Choosing a mode enables every control nested in
 * that mode's inner panel and disables those of the other mode. Parameters live in one flat vector
 * of alternating keys and values. An inner list model shows each pair as key=value; the > and <
 * buttons append or drop a pair, and selecting a row copies its pair back into the key and value
 * fields. Outside code reads the choice through the public getters and attaches its own action to
 * the public Ler button.
 */
package com.calvodor.ubicid.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.AbstractListModel;

public class LoadRepoPanel extends javax.swing.JPanel {

    public LoadRepoPanel() {
        initComponents();

        // params and paramsList already exist here, even though they are declared further down.
        // Field initializers run before the constructor body, and initComponents must have created
        // lLista first.
        lLista.setModel(paramsList);
        // Runs after initComponents has selected rbFicheiro, so the key panel starts out disabled
        // and only the file-ID field is usable.
        changePanel();

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        pFicheiro = new javax.swing.JPanel();
        rbFicheiro = new javax.swing.JRadioButton();
        pInFicheiro = new javax.swing.JPanel();
        tfFicheiro = new javax.swing.JTextField();
        pChave = new javax.swing.JPanel();
        rbChave = new javax.swing.JRadioButton();
        pInChave = new javax.swing.JPanel();
        tfDocumento = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        lLista = new javax.swing.JList<String>();
        jLabel1 = new javax.swing.JLabel();
        tfParamKey = new javax.swing.JTextField();
        btRemove = new javax.swing.JButton();
        tfParamValue = new javax.swing.JTextField();
        btAdd = new javax.swing.JButton();
        btLer = new javax.swing.JButton();

        pFicheiro.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        // Putting both radio buttons in one ButtonGroup makes them exclusive. Selecting rbFicheiro
        // here means one mode is selected from the start, and changePanel depends on that to
        // enable one inner panel.
        buttonGroup1.add(rbFicheiro);
        rbFicheiro.setSelected(true);
        rbFicheiro.setText("Pelo ID do ficheiro ");
        // A click on the already selected radio button also fires this listener. That is harmless,
        // because changePanel only reapplies the same enabled states.
        rbFicheiro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbFicheiroActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout pInFicheiroLayout = new javax.swing.GroupLayout(pInFicheiro);
        pInFicheiro.setLayout(pInFicheiroLayout);
        pInFicheiroLayout.setHorizontalGroup(
            pInFicheiroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pInFicheiroLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tfFicheiro, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pInFicheiroLayout.setVerticalGroup(
            pInFicheiroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pInFicheiroLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tfFicheiro, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout pFicheiroLayout = new javax.swing.GroupLayout(pFicheiro);
        pFicheiro.setLayout(pFicheiroLayout);
        pFicheiroLayout.setHorizontalGroup(
            pFicheiroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pInFicheiro, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pFicheiroLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rbFicheiro, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        pFicheiroLayout.setVerticalGroup(
            pFicheiroLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pFicheiroLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rbFicheiro)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pInFicheiro, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pChave.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        buttonGroup1.add(rbChave);
        rbChave.setText("Pela chave");
        rbChave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbChaveActionPerformed(evt);
            }
        });

        tfDocumento.setToolTipText("Referência do Documento");

        jLabel2.setText("Parametros");

        // Any selection change on the list refills the key and value fields from the chosen pair.
        lLista.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                lListaValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(lLista);

        jLabel1.setText("Documento");

        tfParamKey.setToolTipText("Chave");

        // The < button removes the selected pair and the > button appends the typed pair. Both go
        // through paramsList, so the vector edit and the list notification stay together.
        btRemove.setText("<");
        btRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRemoveActionPerformed(evt);
            }
        });

        tfParamValue.setToolTipText("Valor");

        btAdd.setText(">");
        btAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAddActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout pInChaveLayout = new javax.swing.GroupLayout(pInChave);
        pInChave.setLayout(pInChaveLayout);
        pInChaveLayout.setHorizontalGroup(
            pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pInChaveLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tfDocumento)
                    .addGroup(pInChaveLayout.createSequentialGroup()
                        .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(tfParamValue)
                            .addComponent(tfParamKey, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(btAdd, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btRemove))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)))
                .addContainerGap())
        );
        pInChaveLayout.setVerticalGroup(
            pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pInChaveLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(tfDocumento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(pInChaveLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(btAdd)
                            .addGroup(pInChaveLayout.createSequentialGroup()
                                .addGroup(pInChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel2)
                                    .addComponent(tfParamKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(tfParamValue, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btRemove))
                    .addGroup(pInChaveLayout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout pChaveLayout = new javax.swing.GroupLayout(pChave);
        pChave.setLayout(pChaveLayout);
        pChaveLayout.setHorizontalGroup(
            pChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pInChave, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pChaveLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rbChave, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        pChaveLayout.setVerticalGroup(
            pChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pChaveLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rbChave)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pInChave, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        btLer.setText("Ler");

        // The outer layout stacks the file panel, the key panel and the Ler button top to bottom.
        // The two bordered panels stretch horizontally while the button sits at the trailing edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btLer))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pChave, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(pFicheiro, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pFicheiro, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pChave, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btLer)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Delegates to the model, which reads the two text fields itself.
     */
    private void btAddActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btAddActionPerformed
        paramsList.add();
    }//GEN-LAST:event_btAddActionPerformed

    /**
     * Delegates to the model, which reads the current list selection itself.
     */
    private void btRemoveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRemoveActionPerformed
        paramsList.remove();
    }//GEN-LAST:event_btRemoveActionPerformed

    /**
     * Both radio handlers do the same thing: they recompute enabled states from the current
     * selection, not from which button fired.
     */
    private void rbFicheiroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbFicheiroActionPerformed
        changePanel();
    }//GEN-LAST:event_rbFicheiroActionPerformed

    private void rbChaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbChaveActionPerformed
        changePanel();
    }//GEN-LAST:event_rbChaveActionPerformed

    /**
     * Maps a list row back to the flat vector: row i holds its key at 2*i and its value at 2*i+1.
     * For example, selecting row 1 of [a,1,b,2] puts b and 2 into the fields.
     */
    private void lListaValueChanged(javax.swing.event.ListSelectionEvent evt) {//GEN-FIRST:event_lListaValueChanged
        // A cleared selection reports -1, which happens when remove re-installs the model. Without
        // this return, elementAt(-2) would throw.
        if (lLista.getSelectedIndex() < 0) {
            return;
        }
        tfParamKey.setText(params.elementAt(lLista.getSelectedIndex() * 2));
        tfParamValue.setText(params.elementAt(lLista.getSelectedIndex() * 2 + 1));
    }//GEN-LAST:event_lListaValueChanged

    /**
     * Only the contents of pInFicheiro and pInChave change, not the bordered outer panels. The
     * radio buttons therefore stay clickable and the user can always switch modes.
     */
    private void changePanel() {
        enableComponents(pInFicheiro, rbFicheiro.isSelected());
        enableComponents(pInChave, rbChave.isSelected());
    }

    /**
     * Walks the component tree depth-first and sets every descendant of container, but not
     * container itself. Recursion is needed because lLista sits inside the viewport of
     * jScrollPane1, so a flat loop over pInChave's children would leave the list enabled.
     */
    private void enableComponents(Container container, boolean enable) {

        Component[] components = container.getComponents();
        for (Component component : components) {
            component.setEnabled(enable);
            // Every Swing component is a Container, so this also descends into leaf controls and
            // the scroll pane's own parts.
            if (component instanceof Container) {
                enableComponents((Container) component, enable);
            }
        }
    }

    /**
     * Flat storage for the parameters: each key at an even index, its value at the next odd index.
     * add and remove always change it by two entries, so its length stays even and size()/2 is the
     * pair count.
     */
    private Vector<String> params = new Vector<>();
    /**
     * An inner-class instance, so it reads params, lLista and the key/value fields of this panel
     * at the moment each method runs.
     */
    private ParamsList paramsList = new ParamsList();

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btAdd;
    /**
     * Public so outside code can attach the action for Ler; nothing in this class registers a
     * listener on it.
     */
    public javax.swing.JButton btLer;
    private javax.swing.JButton btRemove;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList<String> lLista;
    private javax.swing.JPanel pChave;
    private javax.swing.JPanel pFicheiro;
    private javax.swing.JPanel pInChave;
    private javax.swing.JPanel pInFicheiro;
    private javax.swing.JRadioButton rbChave;
    private javax.swing.JRadioButton rbFicheiro;
    private javax.swing.JTextField tfDocumento;
    private javax.swing.JTextField tfFicheiro;
    private javax.swing.JTextField tfParamKey;
    private javax.swing.JTextField tfParamValue;
    // End of variables declaration//GEN-END:variables

    public boolean isFicheiro() {
        // Reports only which radio button is selected. The file-ID and key-mode getters do not
        // check the mode, so both stay readable either way.
        return rbFicheiro.isSelected();
    }

    public String getFicheiroId() {
        // Returns the raw field text, possibly empty, with no trimming or validation.
        return tfFicheiro.getText();
    }

    public String getDocumento() {
        return tfDocumento.getText();
    }

    public String[] getParams() {
        // Returns a new array of alternating keys and values, e.g. [a, 1, b, 2] for two pairs. Its
        // length is twice the pair count, and zero when no pair was added.
        return params.toArray(new String[params.size()]);
    }

    /**
     * Presents params as key=value rows and makes the edits itself, so each change is followed at
     * once by the matching list event.
     */
    private class ParamsList extends AbstractListModel<String> {

        @Override
        public int getSize() {
            // Integer division over a vector kept at even length, so 6 entries give 3 rows.
            return params.size() / 2;
        }

        @Override
        public String getElementAt(int index) {
            // Joins the two entries of a row, so row 2 of [a,1,b,2,c,3] reads c=3.
            return params.elementAt(index * 2) + "=" + params.elementAt(index * 2 + 1);
        }

        public void add() {
            // Whatever is typed is stored, including empty text or a key already present. A pair
            // with both fields blank therefore shows as a row reading only =.
            params.add(tfParamKey.getText());
            params.add(tfParamValue.getText());
            // After the two appends, the new row is the last one. With 2 pairs before, getSize()
            // returns 3 and the event covers index 2. The event must fire after the vector change,
            // or the list would ask for a row that does not exist yet.
            fireIntervalAdded(this, getSize() - 1, getSize() - 1);
            // Clearing the fields readies them for the next pair.
            tfParamKey.setText("");
            tfParamValue.setText("");
        }

        public void remove() {
            int pos = lLista.getSelectedIndex();
            // Nothing happens when no row is selected.
            if (pos < 0) {
                return;
            }
            // Both removals use the same index because the first one shifts the value down into
            // the key's slot. With [a,1,b,2,c,3] and pos 1, removing index 2 drops b and leaves
            // [a,1,2,c,3]. Removing index 2 again drops 2, leaving [a,1,c,3].
            params.remove(pos * 2);
            params.remove(pos * 2);

            // Re-installing the same model makes JList clear its selection. That fires
            // valueChanged with -1, which lListaValueChanged ignores, so no row index from before
            // the removal stays selected.
            lLista.setModel(paramsList);

            // Tells the list that row pos is gone, so it redraws the shorter list.
            fireIntervalRemoved(this, pos, pos);

        }

    }
}
