package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fich" type="{http://www.ubi.pt/}Ficheiro" minOccurs="0"/>
 *         &lt;element name="idEntrada" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fich", "idEntrada" })
@XmlRootElement(name = "SetDocumentoGDUBI")
public class SetDocumentoGDUBI {

	// Optional Ficheiro. A null fich omits the element, and the request then carries only
	// idEntrada.
	protected Ficheiro fich;
	// Required int, always sent and 0 when never set. propOrder puts fich before idEntrada on the
	// wire.
	protected int idEntrada;

	/**
	 * Gets the value of the fich property.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getFich() {
		return fich;
	}

	/**
	 * Sets the value of the fich property.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setFich(Ficheiro value) {
		this.fich = value;
	}

	/**
	 * Gets the value of the idEntrada property.
	 * 
	 */
	public int getIdEntrada() {
		return idEntrada;
	}

	/**
	 * Sets the value of the idEntrada property.
	 * 
	 */
	public void setIdEntrada(int value) {
		this.idEntrada = value;
	}

}
