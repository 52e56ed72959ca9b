// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid.cc;

import java.util.Properties;

/**
 * A group of the card's fields, kept in cartao.properties under a prefix.
 */
abstract class AtributosDoCartao {

    private final Properties dados;
    private final String prefixo;

    AtributosDoCartao(Properties dados, String prefixo) {
        this.dados = dados;
        this.prefixo = prefixo;
    }

    protected String get(String nome) {
        return dados.getProperty(prefixo + nome, "");
    }
}
