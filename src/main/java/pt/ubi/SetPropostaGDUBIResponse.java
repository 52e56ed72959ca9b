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
 *         &lt;element name="SetPropostaGDUBIResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setPropostaGDUBIResult" })
@XmlRootElement(name = "SetPropostaGDUBIResponse")
public class SetPropostaGDUBIResponse {

	// Maps the capitalised SetPropostaGDUBIResult element. A primitive boolean cannot be null, so
	// a response without the element reads as false, the same as an explicit false result.
	@XmlElement(name = "SetPropostaGDUBIResult")
	protected boolean setPropostaGDUBIResult;

	/**
	 * Gets the value of the setPropostaGDUBIResult property.
	 * 
	 */
	public boolean isSetPropostaGDUBIResult() {
		return setPropostaGDUBIResult;
	}

	/**
	 * Sets the value of the setPropostaGDUBIResult property.
	 * 
	 */
	public void setSetPropostaGDUBIResult(boolean value) {
		this.setPropostaGDUBIResult = value;
	}

}
