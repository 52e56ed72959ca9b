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
 *         &lt;element name="SetRequesicaoGDUBIResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setRequesicaoGDUBIResult" })
@XmlRootElement(name = "SetRequesicaoGDUBIResponse")
public class SetRequesicaoGDUBIResponse {

	// Maps the capitalised SetRequesicaoGDUBIResult element, whose spelling must match the
	// response exactly. As a primitive boolean, a missing element reads as false, the same as an
	// explicit false result.
	@XmlElement(name = "SetRequesicaoGDUBIResult")
	protected boolean setRequesicaoGDUBIResult;

	/**
	 * Gets the value of the setRequesicaoGDUBIResult property.
	 * 
	 */
	public boolean isSetRequesicaoGDUBIResult() {
		return setRequesicaoGDUBIResult;
	}

	/**
	 * Sets the value of the setRequesicaoGDUBIResult property.
	 * 
	 */
	public void setSetRequesicaoGDUBIResult(boolean value) {
		this.setRequesicaoGDUBIResult = value;
	}

}
