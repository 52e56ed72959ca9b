package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Permissao complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Permissao">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Actor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bLer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bEscrever" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bModificar" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bDono" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Permissao", propOrder = { "actor", "bLer", "bEscrever",
		"bModificar", "bDono" })
@XmlSeeAlso({ FicheiroPermissao.class })
public class Permissao {

	// Field access plus propOrder fixes the wire order: Actor, bLer, bEscrever, bModificar, bDono.
	// The explicit name keeps the capital A, since the field name alone would map to actor. Actor
	// is optional, so null leaves the element out.
	@XmlElement(name = "Actor")
	protected String actor;
	// The four flags are primitives, so they are always written and a missing element unmarshals
	// as false. Absent and false cannot be told apart.
	protected boolean bLer;
	protected boolean bEscrever;
	protected boolean bModificar;
	protected boolean bDono;

	/**
	 * Gets the value of the actor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActor() {
		return actor;
	}

	/**
	 * Sets the value of the actor property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActor(String value) {
		this.actor = value;
	}

	/**
	 * Gets the value of the bLer property.
	 * 
	 */
	public boolean isBLer() {
		return bLer;
	}

	/**
	 * Sets the value of the bLer property.
	 * 
	 */
	public void setBLer(boolean value) {
		this.bLer = value;
	}

	/**
	 * Gets the value of the bEscrever property.
	 * 
	 */
	public boolean isBEscrever() {
		return bEscrever;
	}

	/**
	 * Sets the value of the bEscrever property.
	 * 
	 */
	public void setBEscrever(boolean value) {
		this.bEscrever = value;
	}

	/**
	 * Gets the value of the bModificar property.
	 * 
	 */
	public boolean isBModificar() {
		return bModificar;
	}

	/**
	 * Sets the value of the bModificar property.
	 * 
	 */
	public void setBModificar(boolean value) {
		this.bModificar = value;
	}

	/**
	 * Gets the value of the bDono property.
	 * 
	 */
	public boolean isBDono() {
		return bDono;
	}

	/**
	 * Sets the value of the bDono property.
	 * 
	 */
	public void setBDono(boolean value) {
		this.bDono = value;
	}

}
