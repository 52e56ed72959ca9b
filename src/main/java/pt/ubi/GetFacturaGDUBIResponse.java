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
 *         &lt;element name="GetFacturaGDUBIResult" type="Ficheiro" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getFacturaGDUBIResult" })
@XmlRootElement(name = "GetFacturaGDUBIResponse")
public class GetFacturaGDUBIResponse {

	// Optional in the schema. A response without this element leaves the field null, so check it
	// before using the returned Ficheiro.
	@XmlElement(name = "GetFacturaGDUBIResult")
	protected Ficheiro getFacturaGDUBIResult;

	/**
	 * Gets the value of the getFacturaGDUBIResult property.
	 * 
	 * @return possible object is {@link Ficheiro }
	 * 
	 */
	public Ficheiro getGetFacturaGDUBIResult() {
		return getFacturaGDUBIResult;
	}

	/**
	 * Sets the value of the getFacturaGDUBIResult property.
	 * 
	 * @param value
	 *            allowed object is {@link Ficheiro }
	 * 
	 */
	public void setGetFacturaGDUBIResult(Ficheiro value) {
		this.getFacturaGDUBIResult = value;
	}

}
