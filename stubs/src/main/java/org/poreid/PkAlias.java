// Stand-in for the POReID citizen-card middleware (not served by any registry); see README.md.
package org.poreid;

/**
 * The card's keys; each has its own PIN.
 */
public enum PkAlias {
    ASSINATURA
}
