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
 *         &lt;element name="SetFicheiroPermissaoResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setFicheiroPermissaoResult" })
@XmlRootElement(name = "SetFicheiroPermissaoResponse")
public class SetFicheiroPermissaoResponse {

	// Maps the capitalised SetFicheiroPermissaoResult element. As a primitive boolean, a missing
	// element reads as false, the same as an explicit false result. The getter name plays no part
	// in the mapping, since access is by field.
	@XmlElement(name = "SetFicheiroPermissaoResult")
	protected boolean setFicheiroPermissaoResult;

	/**
	 * Gets the value of the setFicheiroPermissaoResult property.
	 * 
	 */
	public boolean isSetFicheiroPermissaoResult() {
		return setFicheiroPermissaoResult;
	}

	/**
	 * Sets the value of the setFicheiroPermissaoResult property.
	 * 
	 */
	public void setSetFicheiroPermissaoResult(boolean value) {
		this.setFicheiroPermissaoResult = value;
	}

}
