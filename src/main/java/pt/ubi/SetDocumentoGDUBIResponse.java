package pt.ubi;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="SetDocumentoGDUBIResult" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setDocumentoGDUBIResult" })
@XmlRootElement(name = "SetDocumentoGDUBIResponse")
public class SetDocumentoGDUBIResponse {

	// The explicit name maps the capitalised SetDocumentoGDUBIResult element onto this field. As a
	// primitive long, a response lacking the element unmarshals as 0, which cannot be told apart
	// from a real 0 result.
	@XmlElement(name = "SetDocumentoGDUBIResult")
	protected long setDocumentoGDUBIResult;

	/**
	 * Gets the value of the setDocumentoGDUBIResult property.
	 * 
	 */
	public long getSetDocumentoGDUBIResult() {
		return setDocumentoGDUBIResult;
	}

	/**
	 * Sets the value of the setDocumentoGDUBIResult property.
	 * 
	 */
	public void setSetDocumentoGDUBIResult(long value) {
		this.setDocumentoGDUBIResult = value;
	}

}
