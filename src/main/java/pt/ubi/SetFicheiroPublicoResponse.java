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
 *         &lt;element name="SetFicheiroPublicoResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setFicheiroPublicoResult" })
@XmlRootElement(name = "SetFicheiroPublicoResponse")
public class SetFicheiroPublicoResponse {

	// Optional string result mapped from the capitalised SetFicheiroPublicoResult element. Unlike
	// the primitive results in the other responses, a missing element leaves this null, so callers
	// must check for null before use.
	@XmlElement(name = "SetFicheiroPublicoResult")
	protected String setFicheiroPublicoResult;

	/**
	 * Gets the value of the setFicheiroPublicoResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSetFicheiroPublicoResult() {
		return setFicheiroPublicoResult;
	}

	/**
	 * Sets the value of the setFicheiroPublicoResult property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSetFicheiroPublicoResult(String value) {
		this.setFicheiroPublicoResult = value;
	}

}
