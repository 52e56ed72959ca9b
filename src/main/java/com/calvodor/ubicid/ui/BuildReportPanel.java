/*
 * Builds a Swing form with a document text field, a key and value field pair, add and remove
 * buttons, a list of pairs, a checkbox and a read button. All pairs live flattened in one Vector,
 * key then value, and the inner list model reads two slots for each visible row. The add button
 * appends the current fields as a pair and clears them, the remove button drops the selected pair,
 * and selecting a row copies its pair back into the fields. Callers read the results through
 * getDocumento and getParams, and reach the read button directly through its public field.
 */
package com.calvodor.ubicid.ui;

import java.util.Vector;

/**
 * Panel for entering a document reference and a list of key/value parameters, which callers read
 * back through getDocumento and getParams.
 */
public class BuildReportPanel extends javax.swing.JPanel {

    /**
     * Field initializers run before this body, so paramsList already exists here; setModel has to
     * follow initComponents, because initComponents is what creates lLista.
     */
    public BuildReportPanel() {
        initComponents();
        lLista.setModel(paramsList);
    }

    /**
     * Suppresses the unchecked warnings raised by the raw JList type used for lLista.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        pChave = new javax.swing.JPanel();
        pInChave = new javax.swing.JPanel();
        tfDocumento = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        lLista = new javax.swing.JList();
        jLabel1 = new javax.swing.JLabel();
        tfParamKey = new javax.swing.JTextField();
        btRemove = new javax.swing.JButton();
        tfParamValue = new javax.swing.JTextField();
        btAdd = new javax.swing.JButton();
        cbGerarHash = new java.awt.Checkbox();
        btLer = new javax.swing.JButton();

        // pChave only wraps pInChave, so this black border frames the whole input area.
        pChave.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        tfDocumento.setToolTipText("Refer\u00eancia do Documento");

        jLabel2.setText("Parametros");

        // Selecting a row fires lListaValueChanged, which copies that row's key and value back
        // into the two text fields.
        lLista.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                lListaValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(lLista);

        jLabel1.setText("URL");

        tfParamKey.setToolTipText("Chave");

        // "<" removes the selected pair, while ">" on btAdd appends the key and value fields as a
        // new pair.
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

        cbGerarHash.setLabel("Gerar hash");
        cbGerarHash.setState(true);

        javax.swing.GroupLayout pInChaveLayout = new javax.swing.GroupLayout(pInChave);
        pInChave.setLayout(pInChaveLayout);
        // Labels sit right-aligned in one column and the inputs in the next. The key field is held
        // at its 94 px preferred width, with the buttons beside the field pair and the list taking
        // the remaining width, starting from a preferred 189.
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
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 189, Short.MAX_VALUE))
                    .addComponent(cbGerarHash, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The list's preferred height is 0 inside a non-resizable group, so the height of that
        // band comes from the key field, value field and button stack beside it. The flexible gap
        // that follows pushes the checkbox to the bottom.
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
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(cbGerarHash, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // pInChave fills pChave's width but keeps its own preferred height.
        javax.swing.GroupLayout pChaveLayout = new javax.swing.GroupLayout(pChave);
        pChave.setLayout(pChaveLayout);
        pChaveLayout.setHorizontalGroup(
            pChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pInChave, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        pChaveLayout.setVerticalGroup(
            pChaveLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pInChave, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        btLer.setText("Ler");
        btLer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btLerActionPerformed(evt);
            }
        });

        // The outer layout puts pChave with a 10 px left gap and btLer right-aligned underneath
        // it, with any spare height left below the button.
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
                        .addComponent(pChave, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pChave, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btLer)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    private void btAddActionPerformed(java.awt.event.ActionEvent evt)
    {
        // Appends the pair from tfParamKey and tfParamValue even when both are empty, then clears
        // both fields.
        paramsList.add();
    }

    private void btRemoveActionPerformed(java.awt.event.ActionEvent evt)
    {
        // Does nothing when no row is selected; the model method checks the selection itself.
        paramsList.remove();
    }

    private void lListaValueChanged(javax.swing.event.ListSelectionEvent evt)
    {
        // getSelectedIndex is -1 with no selection, for example after a removal, and -1 * 2 would
        // index outside params, so those events are ignored.
        if (lLista.getSelectedIndex() < 0) {
            return;
        }
        // Preenche campos com o item selecionado
        tfParamKey.setText(params.elementAt(lLista.getSelectedIndex() * 2));
        tfParamValue.setText(params.elementAt(lLista.getSelectedIndex() * 2 + 1));
    }

    private void btLerActionPerformed(java.awt.event.ActionEvent evt)
    {
    }

    public String getDocumento() {
        // Returns the field text as typed, with no trimming or check for an empty value.
        return tfDocumento.getText();
    }

    public String[] getParams() {
        // The array alternates keys and values in insertion order, so [a, 1, b, 2] means a=1 and
        // b=2. It is empty when no pair has been added.
        return params.toArray(new String[params.size()]);

    }

    private javax.swing.JButton btAdd;
    /**
     * Public, unlike the other components, so code outside the panel can reach this button.
     */
    public javax.swing.JButton btLer;
    private javax.swing.JButton btRemove;
    private javax.swing.ButtonGroup buttonGroup1;
    private java.awt.Checkbox cbGerarHash;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList lLista;
    private javax.swing.JPanel pChave;
    private javax.swing.JPanel pInChave;
    private javax.swing.JTextField tfDocumento;
    private javax.swing.JTextField tfParamKey;
    private javax.swing.JTextField tfParamValue;
    /**
     * Holds every pair as two consecutive entries, key at an even index and value at the next odd
     * one. add and remove always change it two entries at a time, so its size stays even.
     */
    private Vector<String> params = new Vector<String>();
    /**
     * Acts as the model of lLista and reads and writes the params Vector of the enclosing panel.
     */
    private ParamsList paramsList = new ParamsList();

    // inner class
    private class ParamsList extends javax.swing.AbstractListModel<String> {

        public int getSize() {
            // Each row uses two entries, so four stored strings give two rows.
            return params.size() / 2;
        }

        public String getElementAt(int i) {
            // Rows render as key=value, built from slots 2i and 2i+1.
            return params.elementAt(i * 2) + "=" + params.elementAt(i * 2 + 1);
        }

        public void add() {
            params.add(tfParamKey.getText());
            params.add(tfParamValue.getText());
            // The event is fired after both appends, so getSize() - 1 is the index of the new row:
            // going from 2 entries to 4 gives row 1.
            fireIntervalAdded(this, getSize() - 1, getSize() - 1);
            tfParamKey.setText("");
            tfParamValue.setText("");
        }

        public void remove() {
            int pos = lLista.getSelectedIndex();
            if (pos < 0) {
                return;
            }
            // The key at pos*2 is removed first; the value then shifts into that same index, so
            // the second call removes it. For pos 1 on [a, 1, b, 2], this gives [a, 1, 2] and then
            // [a, 1].
            params.remove(pos * 2);
            params.remove(pos * 2);
            // Setting the model again makes the list reload from params before the removal event
            // for row pos is fired.
            lLista.setModel(paramsList);
            fireIntervalRemoved(this, pos, pos);
        }

    }
}
