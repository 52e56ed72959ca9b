package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idFicheiro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "idFicheiro" })
@XmlRootElement(name = "GetFicheiro")
public class GetFicheiro {

	// The id travels as a string here, although Ficheiro holds idFicheiro as a Long. A null value
	// omits the element, which differs from sending an empty string.
	protected String idFicheiro;

	/**
	 * Gets the value of the idFicheiro property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdFicheiro() {
		return idFicheiro;
	}

	/**
	 * Sets the value of the idFicheiro property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdFicheiro(String value) {
		this.idFicheiro = value;
	}

}
