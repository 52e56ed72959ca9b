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
 *         &lt;element name="SetFicheiroResult" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setFicheiroResult" })
@XmlRootElement(name = "SetFicheiroResponse")
public class SetFicheiroResponse {

	// The explicit name maps the capitalised SetFicheiroResult element onto this field. As a
	// primitive long, a missing element unmarshals as 0, which cannot be told apart from a
	// returned 0.
	@XmlElement(name = "SetFicheiroResult")
	protected long setFicheiroResult;

	/**
	 * Gets the value of the setFicheiroResult property.
	 * 
	 */
	public long getSetFicheiroResult() {
		return setFicheiroResult;
	}

	/**
	 * Sets the value of the setFicheiroResult property.
	 * 
	 */
	public void setSetFicheiroResult(long value) {
		this.setFicheiroResult = value;
	}

}
