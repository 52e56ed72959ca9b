// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

public class CardSpecificReferences {

    public PkAlias getCryptoReferences(PkAlias alias) {
        return alias;
    }
}
