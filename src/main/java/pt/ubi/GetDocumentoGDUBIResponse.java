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
 *         &lt;element name="GetDocumentoGDUBIResult" type="Ficheiro" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getDocumentoGDUBIResult" })
@XmlRootElement(name = "GetDocumentoGDUBIResponse")
public class GetDocumentoGDUBIResponse {

	// Optional in the schema. When the response omits this element the field stays null, so
	// callers must check it before reading the Ficheiro.
	@XmlElement(name = "GetDocumentoGDUBIResult")
	protected Ficheiro getDocumentoGDUBIResult;

	/**
	 * Gets the value of the getDocumentoGDUBIResult property.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetDocumentoGDUBIResult() {
		return getDocumentoGDUBIResult;
	}

	/**
	 * Sets the value of the getDocumentoGDUBIResult property.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetDocumentoGDUBIResult(Ficheiro value) {
		this.getDocumentoGDUBIResult = value;
	}

}
