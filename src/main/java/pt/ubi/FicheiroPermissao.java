package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FicheiroPermissao complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FicheiroPermissao">
 *   &lt;complexContent>
 *     &lt;extension base="Permissao">
 *       &lt;sequence>
 *         &lt;element name="idFicheiroPermissao" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FicheiroPermissao", propOrder = { "idFicheiroPermissao", "idFicheiro" })
public class FicheiroPermissao extends Permissao {

	// These elements follow the inherited Permissao elements in the XML, because the type extends
	// Permissao. Both are primitives, so they are always written and read as 0 when absent.
	protected long idFicheiroPermissao;
	protected long idFicheiro;

	/**
	 * Gets the value of the idFicheiroPermissao property.
	 * 
	 */
	public long getIdFicheiroPermissao() {
		return idFicheiroPermissao;
	}

	/**
	 * Sets the value of the idFicheiroPermissao property.
	 * 
	 */
	public void setIdFicheiroPermissao(long value) {
		this.idFicheiroPermissao = value;
	}

	/**
	 * Gets the value of the idFicheiro property.
	 * 
	 */
	public long getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Sets the value of the idFicheiro property.
	 * 
	 */
	public void setIdFicheiro(long value) {
		this.idFicheiro = value;
	}

}
