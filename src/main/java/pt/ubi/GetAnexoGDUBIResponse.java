package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="GetAnexoGDUBIResult" type="Ficheiro" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getAnexoGDUBIResult" })
@XmlRootElement(name = "GetAnexoGDUBIResponse")
public class GetAnexoGDUBIResponse {

	// Optional in the schema. A response without this element leaves the field null, so check it
	// before reading the Ficheiro.
	@XmlElement(name = "GetAnexoGDUBIResult")
	protected Ficheiro getAnexoGDUBIResult;

	/**
	 * Gets the value of the getAnexoGDUBIResult property.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetAnexoGDUBIResult() {
		return getAnexoGDUBIResult;
	}

	/**
	 * Sets the value of the getAnexoGDUBIResult property.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetAnexoGDUBIResult(Ficheiro value) {
		this.getAnexoGDUBIResult = value;
	}

}
